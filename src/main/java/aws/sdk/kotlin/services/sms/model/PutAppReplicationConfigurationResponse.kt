/*
 * Empty result type; building one applies the block to a Builder that has no properties and
 * returns a field-less instance.
 */
package aws.sdk.kotlin.services.sms.model

public class PutAppReplicationConfigurationResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutAppReplicationConfigurationResponse = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal fun build(): PutAppReplicationConfigurationResponse = PutAppReplicationConfigurationResponse(this)
    }
}
