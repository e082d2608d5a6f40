/*
 * Result of starting an on-demand replication run, holding the run's id; it is null unless the
 * block or a reader sets it on the Builder before build.
 */
package aws.sdk.kotlin.services.sms.model

public class StartOnDemandReplicationRunResponse private constructor(builder: Builder) {
    public val replicationRunId: String? = builder.replicationRunId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StartOnDemandReplicationRunResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var replicationRunId: String? = null

        @PublishedApi
        internal fun build(): StartOnDemandReplicationRunResponse = StartOnDemandReplicationRunResponse(this)
    }
}
