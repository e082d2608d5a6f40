/*
 * Models a response that carries no fields, so the Builder holds no state and the block passed to
 * the companion invoke has nothing to set. Because equals checks only the runtime class, any two
 * instances compare equal, and toString always prints an empty field list.
 */
package aws.sdk.kotlin.services.sms.model

public class StartAppReplicationResponse private constructor(builder: Builder) {
    override fun toString(): String = buildString {
        append("StartAppReplicationResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        // Using the class hash keeps hashCode consistent with equals, which treats all instances
        // of this class as equal.
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    public companion object {
        /**
         * Builder is used to instantiate a new [aws.sdk.kotlin.services.sms.model.StartAppReplicationResponse]
         * instance.
         */
        public operator fun invoke(block: Builder.() -> Unit): StartAppReplicationResponse =
            Builder().apply(block).build()
    }

    /**
     * DSL-style builder for [aws.sdk.kotlin.services.sms.model.StartAppReplicationResponse] instances.
     */
    public class Builder() {

        @PublishedApi
        internal constructor(x: StartAppReplicationResponse) : this() {
        }

        @PublishedApi
        internal fun build(): StartAppReplicationResponse = StartAppReplicationResponse(this)
    }
}
