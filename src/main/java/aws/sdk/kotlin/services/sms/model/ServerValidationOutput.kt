/*
 * Validation result for one server. It holds only the Server reference, which is copied from the
 * Builder and null if unset.
 */
package aws.sdk.kotlin.services.sms.model

public class ServerValidationOutput private constructor(builder: Builder) {
    public val server: Server? = builder.server

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ServerValidationOutput = Builder().apply(block).build()
    }

    public class Builder {
        public var server: Server? = null

        @PublishedApi
        internal fun build(): ServerValidationOutput = ServerValidationOutput(this)
    }
}
