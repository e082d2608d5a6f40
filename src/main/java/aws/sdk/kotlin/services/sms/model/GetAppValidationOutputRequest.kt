/*
 * Request holding one optional app id. It is created by applying the caller's block to a new
 * Builder and then calling the internal build.
 */
package aws.sdk.kotlin.services.sms.model

public class GetAppValidationOutputRequest private constructor(builder: Builder) {
    public val appId: String? = builder.appId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetAppValidationOutputRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var appId: String? = null

        @PublishedApi
        internal fun build(): GetAppValidationOutputRequest = GetAppValidationOutputRequest(this)
    }
}
