/*
 * Wraps an optional SsmOutput for an app's validation result. The field stays null unless the
 * builder block assigns it.
 */
package aws.sdk.kotlin.services.sms.model

public class AppValidationOutput private constructor(builder: Builder) {
    public val ssmOutput: SsmOutput? = builder.ssmOutput

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AppValidationOutput = Builder().apply(block).build()
    }

    public class Builder {
        public var ssmOutput: SsmOutput? = null

        @PublishedApi
        internal fun build(): AppValidationOutput = AppValidationOutput(this)
    }
}
