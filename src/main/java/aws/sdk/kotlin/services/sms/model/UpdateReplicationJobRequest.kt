/*
 * Input naming a replication job to update, with an optional new description and frequency. It is
 * built by applying the caller's block to a fresh Builder; values never set stay null.
 */
package aws.sdk.kotlin.services.sms.model

public class UpdateReplicationJobRequest private constructor(builder: Builder) {
    public val description: String? = builder.description
    /**
     * Nullable Int, so zero is a real value and only null means unset.
     */
    public val frequency: Int? = builder.frequency
    public val replicationJobId: String? = builder.replicationJobId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateReplicationJobRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var description: String? = null
        public var frequency: Int? = null
        public var replicationJobId: String? = null

        @PublishedApi
        internal fun build(): UpdateReplicationJobRequest = UpdateReplicationJobRequest(this)
    }
}
