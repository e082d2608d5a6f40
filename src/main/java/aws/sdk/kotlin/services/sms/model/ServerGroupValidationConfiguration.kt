/*
 * Validation settings for one server group: a group id plus ServerValidationConfiguration entries,
 * each naming a server and its validation strategy. Values come from the Builder at construction.
 */
package aws.sdk.kotlin.services.sms.model

public class ServerGroupValidationConfiguration private constructor(builder: Builder) {
    public val serverGroupId: String? = builder.serverGroupId
    public val serverValidationConfigurations: List<ServerValidationConfiguration>? = builder.serverValidationConfigurations

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ServerGroupValidationConfiguration = Builder().apply(block).build()
    }

    public class Builder {
        public var serverGroupId: String? = null
        public var serverValidationConfigurations: List<ServerValidationConfiguration>? = null

        @PublishedApi
        internal fun build(): ServerGroupValidationConfiguration = ServerGroupValidationConfiguration(this)
    }
}
