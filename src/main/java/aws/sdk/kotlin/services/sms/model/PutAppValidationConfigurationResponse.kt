/*
 * Empty result type with no data; the companion invoke is the only way to create one, since the
 * constructor is private.
 */
package aws.sdk.kotlin.services.sms.model

public class PutAppValidationConfigurationResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutAppValidationConfigurationResponse = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal fun build(): PutAppValidationConfigurationResponse = PutAppValidationConfigurationResponse(this)
    }
}
