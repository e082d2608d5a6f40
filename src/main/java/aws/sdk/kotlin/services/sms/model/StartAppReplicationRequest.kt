/*
 * Holds the application ID for a request to start replication, as an immutable value made through
 * the nested Builder. The companion invoke runs the caller's block on a fresh Builder and then
 * calls build, and copy does the same on a Builder pre-filled from this instance. Equality,
 * hashing and toString depend only on appId.
 */
package aws.sdk.kotlin.services.sms.model

public class StartAppReplicationRequest private constructor(builder: Builder) {
    /**
     * <p>The ID of the application.</p>
     */
    public val appId: String? = builder.appId

    override fun toString(): String = buildString {
        append("StartAppReplicationRequest(")
        append("appId=$appId)")
    }

    override fun hashCode(): Int {
        // A null appId hashes to 0, so two requests without an ID are equal and share the same
        // hash.
        var result = appId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartAppReplicationRequest

        if (appId != other.appId) return false

        return true
    }

    /**
     * The block changes only the new Builder, so the original instance keeps its appId.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): StartAppReplicationRequest =
        Builder(this).apply(block).build()

    public companion object {
        /**
         * Builder is used to instantiate a new [aws.sdk.kotlin.services.sms.model.StartAppReplicationRequest]
         * instance.
         */
        public operator fun invoke(block: Builder.() -> Unit): StartAppReplicationRequest =
            Builder().apply(block).build()
    }

    /**
     * DSL-style builder for [aws.sdk.kotlin.services.sms.model.StartAppReplicationRequest] instances.
     */
    public class Builder() {
        /**
         * <p>The ID of the application.</p>
         */
        public var appId: String? = null

        @PublishedApi
        internal constructor(x: StartAppReplicationRequest) : this() {
            this.appId = x.appId
        }

        @PublishedApi
        internal fun build(): StartAppReplicationRequest = StartAppReplicationRequest(this)
    }
}
