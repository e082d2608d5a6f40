/*
 * One validation result: its id and name, a status with a message, the time of the latest
 * validation, and nullable app-level and server-level output objects. The companion invoke applies
 * the caller's block to a fresh Builder, and build reads all seven values into read-only
 * properties; any left unset stay null.
 */
package aws.sdk.kotlin.services.sms.model

import aws.smithy.kotlin.runtime.time.Instant

public class ValidationOutput private constructor(builder: Builder) {
    public val appValidationOutput: AppValidationOutput? = builder.appValidationOutput
    /**
     * An Instant from the runtime's own time package, not java.time.
     */
    public val latestValidationTime: Instant? = builder.latestValidationTime
    public val name: String? = builder.name
    public val serverValidationOutput: ServerValidationOutput? = builder.serverValidationOutput
    /**
     * Typed as the ValidationStatus enum, whose fromValue throws NoSuchElementException for
     * strings outside its five states.
     */
    public val status: ValidationStatus? = builder.status
    public val statusMessage: String? = builder.statusMessage
    public val validationId: String? = builder.validationId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ValidationOutput = Builder().apply(block).build()
    }

    public class Builder {
        public var appValidationOutput: AppValidationOutput? = null
        public var latestValidationTime: Instant? = null
        public var name: String? = null
        public var serverValidationOutput: ServerValidationOutput? = null
        public var status: ValidationStatus? = null
        public var statusMessage: String? = null
        public var validationId: String? = null

        @PublishedApi
        internal fun build(): ValidationOutput = ValidationOutput(this)
    }
}
