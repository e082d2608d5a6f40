/*
 * Request that sends validation settings for an app at two levels, app-wide and per server group.
 * Each value is nullable and taken from the Builder when build constructs the request.
 */
package aws.sdk.kotlin.services.sms.model

public class PutAppValidationConfigurationRequest private constructor(builder: Builder) {
    public val appId: String? = builder.appId
    /**
     * May be null while serverGroupValidationConfigurations is set, or the reverse; nothing here
     * requires either list.
     */
    public val appValidationConfigurations: List<AppValidationConfiguration>? = builder.appValidationConfigurations
    /**
     * Entries pair a server group id with the validation settings of its servers.
     */
    public val serverGroupValidationConfigurations: List<ServerGroupValidationConfiguration>? = builder.serverGroupValidationConfigurations

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutAppValidationConfigurationRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var appId: String? = null
        public var appValidationConfigurations: List<AppValidationConfiguration>? = null
        public var serverGroupValidationConfigurations: List<ServerGroupValidationConfiguration>? = null

        @PublishedApi
        internal fun build(): PutAppValidationConfigurationRequest = PutAppValidationConfigurationRequest(this)
    }
}
