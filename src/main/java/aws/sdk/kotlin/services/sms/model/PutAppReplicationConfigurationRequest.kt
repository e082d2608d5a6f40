/*
 * Request that pairs an app id with the replication settings to store for its server groups. Both
 * values are nullable and captured from the Builder when build runs.
 */
package aws.sdk.kotlin.services.sms.model

public class PutAppReplicationConfigurationRequest private constructor(builder: Builder) {
    public val appId: String? = builder.appId
    /**
     * Each entry nests a ServerReplicationConfiguration list, which pairs a Server with its
     * replication parameters.
     */
    public val serverGroupReplicationConfigurations: List<ServerGroupReplicationConfiguration>? = builder.serverGroupReplicationConfigurations

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutAppReplicationConfigurationRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var appId: String? = null
        public var serverGroupReplicationConfigurations: List<ServerGroupReplicationConfiguration>? = null

        @PublishedApi
        internal fun build(): PutAppReplicationConfigurationRequest = PutAppReplicationConfigurationRequest(this)
    }
}
