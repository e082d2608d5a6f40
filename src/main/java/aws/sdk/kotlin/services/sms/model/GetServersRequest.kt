/*
 * Request carrying a page size and a continuation token. Both are optional and stay null unless
 * the invoke block sets them.
 */
package aws.sdk.kotlin.services.sms.model

public class GetServersRequest private constructor(builder: Builder) {
    /**
     * Any Int is accepted here, because build applies no range check.
     */
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetServersRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): GetServersRequest = GetServersRequest(this)
    }
}
