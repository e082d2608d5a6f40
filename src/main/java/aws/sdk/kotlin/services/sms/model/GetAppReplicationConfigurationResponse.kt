/*
 * Result that carries an app's replication settings as a list of
 * ServerGroupReplicationConfiguration entries, set through the Builder in the companion invoke
 * block.
 */
package aws.sdk.kotlin.services.sms.model

public class GetAppReplicationConfigurationResponse private constructor(builder: Builder) {
    /**
     * Null when unset; otherwise the exact list object given to the Builder.
     */
    public val serverGroupReplicationConfigurations: List<ServerGroupReplicationConfiguration>? = builder.serverGroupReplicationConfigurations

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetAppReplicationConfigurationResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var serverGroupReplicationConfigurations: List<ServerGroupReplicationConfiguration>? = null

        @PublishedApi
        internal fun build(): GetAppReplicationConfigurationResponse = GetAppReplicationConfigurationResponse(this)
    }
}
