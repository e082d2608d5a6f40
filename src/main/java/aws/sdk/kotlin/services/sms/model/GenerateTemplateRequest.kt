/*
 * Immutable request holding an app id and an output format, filled through a mutable Builder
 * inside the companion invoke block and fixed when build runs.
 */
package aws.sdk.kotlin.services.sms.model

public class GenerateTemplateRequest private constructor(builder: Builder) {
    /**
     * Stays null unless the block sets it, since build does no check.
     */
    public val appId: String? = builder.appId
    public val templateFormat: OutputFormat? = builder.templateFormat

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GenerateTemplateRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var appId: String? = null
        public var templateFormat: OutputFormat? = null

        @PublishedApi
        internal fun build(): GenerateTemplateRequest = GenerateTemplateRequest(this)
    }
}
