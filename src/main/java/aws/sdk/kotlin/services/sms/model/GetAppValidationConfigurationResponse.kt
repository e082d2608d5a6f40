/*
 * Result returning validation settings at two levels: app-wide entries and per-server-group
 * entries. Each is a nullable list taken from the Builder at construction.
 */
package aws.sdk.kotlin.services.sms.model

public class GetAppValidationConfigurationResponse private constructor(builder: Builder) {
    public val appValidationConfigurations: List<AppValidationConfiguration>? = builder.appValidationConfigurations
    /**
     * Each entry pairs a server group id with ServerValidationConfiguration items for its servers.
     */
    public val serverGroupValidationConfigurations: List<ServerGroupValidationConfiguration>? = builder.serverGroupValidationConfigurations

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetAppValidationConfigurationResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var appValidationConfigurations: List<AppValidationConfiguration>? = null
        public var serverGroupValidationConfigurations: List<ServerGroupValidationConfiguration>? = null

        @PublishedApi
        internal fun build(): GetAppValidationConfigurationResponse = GetAppValidationConfigurationResponse(this)
    }
}
