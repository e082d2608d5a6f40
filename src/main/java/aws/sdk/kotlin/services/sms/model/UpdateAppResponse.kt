/*
 * Result of an app update: a summary of the app plus its server groups and tags, each nullable. As
 * with the other models, the companion invoke fills a Builder, and build reads its three values
 * into read-only properties.
 */
package aws.sdk.kotlin.services.sms.model

public class UpdateAppResponse private constructor(builder: Builder) {
    public val appSummary: AppSummary? = builder.appSummary
    public val serverGroups: List<ServerGroup>? = builder.serverGroups
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateAppResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var appSummary: AppSummary? = null
        public var serverGroups: List<ServerGroup>? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal fun build(): UpdateAppResponse = UpdateAppResponse(this)
    }
}
