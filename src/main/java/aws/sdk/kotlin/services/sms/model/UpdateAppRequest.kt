/*
 * Input for updating an app: its id plus an optional new description, name, role name, server
 * groups and tags. The companion invoke runs the caller's block on a fresh Builder, and build
 * reads each property once; anything not set stays null.
 */
package aws.sdk.kotlin.services.sms.model

public class UpdateAppRequest private constructor(builder: Builder) {
    public val appId: String? = builder.appId
    public val description: String? = builder.description
    public val name: String? = builder.name
    public val roleName: String? = builder.roleName
    /**
     * The lists are held by reference, not copied, so changing a mutable list that was passed in
     * also changes what this request holds.
     */
    public val serverGroups: List<ServerGroup>? = builder.serverGroups
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateAppRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var appId: String? = null
        public var description: String? = null
        public var name: String? = null
        public var roleName: String? = null
        public var serverGroups: List<ServerGroup>? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal fun build(): UpdateAppRequest = UpdateAppRequest(this)
    }
}
