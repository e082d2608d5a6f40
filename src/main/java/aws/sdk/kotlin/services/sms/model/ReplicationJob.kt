/*
 * Model of one replication job, linking a job id to a server id with a description, a frequency
 * and a seed time. All values are copied from the Builder at construction.
 */
package aws.sdk.kotlin.services.sms.model

import aws.smithy.kotlin.runtime.time.Instant

public class ReplicationJob private constructor(builder: Builder) {
    public val description: String? = builder.description
    /**
     * Nullable Int with no range check in build, so zero or negative values pass through
     * unchanged.
     */
    public val frequency: Int? = builder.frequency
    public val replicationJobId: String? = builder.replicationJobId
    /**
     * Smithy runtime Instant, or null when the block did not set it.
     */
    public val seedReplicationTime: Instant? = builder.seedReplicationTime
    public val serverId: String? = builder.serverId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ReplicationJob = Builder().apply(block).build()
    }

    public class Builder {
        public var description: String? = null
        public var frequency: Int? = null
        public var replicationJobId: String? = null
        public var seedReplicationTime: Instant? = null
        public var serverId: String? = null

        @PublishedApi
        internal fun build(): ReplicationJob = ReplicationJob(this)
    }
}
