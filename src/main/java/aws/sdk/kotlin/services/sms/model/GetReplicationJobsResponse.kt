/*
 * Result listing ReplicationJob records, each with its own ids, frequency, description and seed
 * time. The list itself is null when the Builder left it unset.
 */
package aws.sdk.kotlin.services.sms.model

public class GetReplicationJobsResponse private constructor(builder: Builder) {
    public val replicationJobList: List<ReplicationJob>? = builder.replicationJobList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetReplicationJobsResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var replicationJobList: List<ReplicationJob>? = null

        @PublishedApi
        internal fun build(): GetReplicationJobsResponse = GetReplicationJobsResponse(this)
    }
}
