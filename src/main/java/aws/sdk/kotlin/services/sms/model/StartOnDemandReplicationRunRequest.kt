/*
 * Input naming a replication job and an optional description for an on-demand run. It is built
 * through the companion invoke, which applies the block to a fresh Builder; fields the block
 * leaves alone remain null.
 */
package aws.sdk.kotlin.services.sms.model

public class StartOnDemandReplicationRunRequest private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val replicationJobId: String? = builder.replicationJobId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StartOnDemandReplicationRunRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var description: String? = null
        public var replicationJobId: String? = null

        @PublishedApi
        internal fun build(): StartOnDemandReplicationRunRequest = StartOnDemandReplicationRunRequest(this)
    }
}
