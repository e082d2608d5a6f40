/*
 * Result carrying a nullable list of ValidationOutput records. The list is set through the Builder
 * in the companion invoke block and is read-only once build returns.
 */
package aws.sdk.kotlin.services.sms.model

public class GetAppValidationOutputResponse private constructor(builder: Builder) {
    public val validationOutputList: List<ValidationOutput>? = builder.validationOutputList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetAppValidationOutputResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var validationOutputList: List<ValidationOutput>? = null

        @PublishedApi
        internal fun build(): GetAppValidationOutputResponse = GetAppValidationOutputResponse(this)
    }
}
