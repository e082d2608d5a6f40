/*
 * Field-free result of deleteReplicationJob. Receiving it only means the call returned, and its
 * Builder has nothing to set.
 */
package aws.sdk.kotlin.services.sms.model

public class DeleteReplicationJobResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteReplicationJobResponse = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal fun build(): DeleteReplicationJobResponse = DeleteReplicationJobResponse(this)
    }
}
