/*
 * Launch settings for one server group: a launch order, the group id, and a list of per-server
 * launch configurations. Each value is copied from the Builder when build runs.
 */
package aws.sdk.kotlin.services.sms.model

public class ServerGroupLaunchConfiguration private constructor(builder: Builder) {
    /**
     * Nullable Int copied as-is; build applies no check to its value.
     */
    public val launchOrder: Int? = builder.launchOrder
    public val serverGroupId: String? = builder.serverGroupId
    public val serverLaunchConfigurations: List<ServerLaunchConfiguration>? = builder.serverLaunchConfigurations

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ServerGroupLaunchConfiguration = Builder().apply(block).build()
    }

    public class Builder {
        public var launchOrder: Int? = null
        public var serverGroupId: String? = null
        public var serverLaunchConfigurations: List<ServerLaunchConfiguration>? = null

        @PublishedApi
        internal fun build(): ServerGroupLaunchConfiguration = ServerGroupLaunchConfiguration(this)
    }
}
