/*
 * Links one Server to the ServerReplicationParameters used for it. Both are nullable and taken
 * from the Builder when build runs.
 */
package aws.sdk.kotlin.services.sms.model

public class ServerReplicationConfiguration private constructor(builder: Builder) {
    public val server: Server? = builder.server
    public val serverReplicationParameters: ServerReplicationParameters? = builder.serverReplicationParameters

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ServerReplicationConfiguration = Builder().apply(block).build()
    }

    public class Builder {
        public var server: Server? = null
        public var serverReplicationParameters: ServerReplicationParameters? = null

        @PublishedApi
        internal fun build(): ServerReplicationConfiguration = ServerReplicationConfiguration(this)
    }
}
