/*
 * Read-only validation settings for an app. The companion invoke runs a block on a fresh Builder,
 * and the constructor reads each Builder field once.
 */
package aws.sdk.kotlin.services.sms.model

public class AppValidationConfiguration private constructor(builder: Builder) {
    /**
     * AppValidationStrategy has only the SSM entry, so this is SSM when set and null when left
     * unset.
     */
    public val appValidationStrategy: AppValidationStrategy? = builder.appValidationStrategy
    public val name: String? = builder.name
    public val ssmValidationParameters: SsmValidationParameters? = builder.ssmValidationParameters
    public val validationId: String? = builder.validationId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AppValidationConfiguration = Builder().apply(block).build()
    }

    public class Builder {
        public var appValidationStrategy: AppValidationStrategy? = null
        public var name: String? = null
        public var ssmValidationParameters: SsmValidationParameters? = null
        public var validationId: String? = null

        @PublishedApi
        internal fun build(): AppValidationConfiguration = AppValidationConfiguration(this)
    }
}
