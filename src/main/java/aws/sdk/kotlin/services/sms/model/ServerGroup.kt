/*
 * Named group of servers identified by a group id. The instance keeps the Builder's Server list
 * reference, and every field may be null.
 */
package aws.sdk.kotlin.services.sms.model

public class ServerGroup private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val serverGroupId: String? = builder.serverGroupId
    /**
     * Null and an empty list are different states here.
     */
    public val serverList: List<Server>? = builder.serverList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ServerGroup = Builder().apply(block).build()
    }

    public class Builder {
        public var name: String? = null
        public var serverGroupId: String? = null
        public var serverList: List<Server>? = null

        @PublishedApi
        internal fun build(): ServerGroup = ServerGroup(this)
    }
}
