/*
 * Carries no data: the Builder has no properties, and build exists only so this response is made
 * with the same invoke-and-build pattern as the other models.
 */
package aws.sdk.kotlin.services.sms.model

public class StartOnDemandAppReplicationResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StartOnDemandAppReplicationResponse = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal fun build(): StartOnDemandAppReplicationResponse = StartOnDemandAppReplicationResponse(this)
    }
}
