/*
 * Validation setup for one server: a name, a validation id, the target Server, a strategy, and
 * optional user-data parameters. Each value is nullable and copied from the Builder when build
 * constructs the instance.
 */
package aws.sdk.kotlin.services.sms.model

public class ServerValidationConfiguration private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val server: Server? = builder.server
    /**
     * ServerValidationStrategy has only USERDATA, so this is either that constant or null.
     */
    public val serverValidationStrategy: ServerValidationStrategy? = builder.serverValidationStrategy
    /**
     * Set independently of serverValidationStrategy; build does not link the two.
     */
    public val userDataValidationParameters: UserDataValidationParameters? = builder.userDataValidationParameters
    public val validationId: String? = builder.validationId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ServerValidationConfiguration = Builder().apply(block).build()
    }

    public class Builder {
        public var name: String? = null
        public var server: Server? = null
        public var serverValidationStrategy: ServerValidationStrategy? = null
        public var userDataValidationParameters: UserDataValidationParameters? = null
        public var validationId: String? = null

        @PublishedApi
        internal fun build(): ServerValidationConfiguration = ServerValidationConfiguration(this)
    }
}
