/*
 * Result that pairs an app id and a role name with a list of per-server-group launch
 * configurations. Each value is taken from the Builder when the private constructor runs.
 */
package aws.sdk.kotlin.services.sms.model

public class GetAppLaunchConfigurationResponse private constructor(builder: Builder) {
    public val appId: String? = builder.appId
    public val roleName: String? = builder.roleName
    /**
     * Holds the same List reference the Builder had; null means the block never set it, which is
     * not the same as an empty list.
     */
    public val serverGroupLaunchConfigurations: List<ServerGroupLaunchConfiguration>? = builder.serverGroupLaunchConfigurations

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetAppLaunchConfigurationResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var appId: String? = null
        public var roleName: String? = null
        public var serverGroupLaunchConfigurations: List<ServerGroupLaunchConfiguration>? = null

        @PublishedApi
        internal fun build(): GetAppLaunchConfigurationResponse = GetAppLaunchConfigurationResponse(this)
    }
}
