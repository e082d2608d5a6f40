/*
 * Request that names one replication job id. The id defaults to null and is copied from the
 * Builder when build constructs the instance.
 */
package aws.sdk.kotlin.services.sms.model

public class GetReplicationJobsRequest private constructor(builder: Builder) {
    public val replicationJobId: String? = builder.replicationJobId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetReplicationJobsRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var replicationJobId: String? = null

        @PublishedApi
        internal fun build(): GetReplicationJobsRequest = GetReplicationJobsRequest(this)
    }
}
