/*
 * Result holding an optional S3Location that is read from the Builder at construction. A block
 * that never sets it yields a response whose s3Location is null.
 */
package aws.sdk.kotlin.services.sms.model

public class GenerateTemplateResponse private constructor(builder: Builder) {
    public val s3Location: S3Location? = builder.s3Location

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GenerateTemplateResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var s3Location: S3Location? = null

        @PublishedApi
        internal fun build(): GenerateTemplateResponse = GenerateTemplateResponse(this)
    }
}
