/*
 * Empty result type; it and its Builder hold no properties, so build returns an instance that
 * carries no data.
 */
package aws.sdk.kotlin.services.sms.model

public class UpdateReplicationJobResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateReplicationJobResponse = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal fun build(): UpdateReplicationJobResponse = UpdateReplicationJobResponse(this)
    }
}
