/*
 * Empty result type: neither it nor its Builder holds a property, so build simply makes a new
 * instance with no data.
 */
package aws.sdk.kotlin.services.sms.model

public class StopAppReplicationResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StopAppReplicationResponse = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal fun build(): StopAppReplicationResponse = StopAppReplicationResponse(this)
    }
}
