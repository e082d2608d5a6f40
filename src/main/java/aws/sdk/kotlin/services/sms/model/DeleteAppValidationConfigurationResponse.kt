/*
 * Result of deleteAppValidationConfiguration with no fields, so an instance only shows that the
 * call returned. Its Builder has nothing to set.
 */
package aws.sdk.kotlin.services.sms.model

public class DeleteAppValidationConfigurationResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteAppValidationConfigurationResponse = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal fun build(): DeleteAppValidationConfigurationResponse = DeleteAppValidationConfigurationResponse(this)
    }
}
