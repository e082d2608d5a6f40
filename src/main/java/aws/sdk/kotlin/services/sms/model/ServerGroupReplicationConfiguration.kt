/*
 * Replication settings for one server group, pairing the group id with per-server
 * ServerReplicationConfiguration entries. Each of those entries links a Server to its
 * ServerReplicationParameters.
 */
package aws.sdk.kotlin.services.sms.model

public class ServerGroupReplicationConfiguration private constructor(builder: Builder) {
    public val serverGroupId: String? = builder.serverGroupId
    /**
     * Holds the Builder's list reference; null when never set.
     */
    public val serverReplicationConfigurations: List<ServerReplicationConfiguration>? = builder.serverReplicationConfigurations

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ServerGroupReplicationConfiguration = Builder().apply(block).build()
    }

    public class Builder {
        public var serverGroupId: String? = null
        public var serverReplicationConfigurations: List<ServerReplicationConfiguration>? = null

        @PublishedApi
        internal fun build(): ServerGroupReplicationConfiguration = ServerGroupReplicationConfiguration(this)
    }
}
