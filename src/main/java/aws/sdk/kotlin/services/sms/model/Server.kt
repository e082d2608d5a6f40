/*
 * Model of one server: its id, its type, an optional VmServer description, and the replication job
 * tied to it. All values come from the Builder at construction.
 */
package aws.sdk.kotlin.services.sms.model

public class Server private constructor(builder: Builder) {
    public val replicationJobId: String? = builder.replicationJobId
    /**
     * Boxed Boolean, so null (unset) is distinct from false.
     */
    public val replicationJobTerminated: Boolean? = builder.replicationJobTerminated
    public val serverId: String? = builder.serverId
    public val serverType: ServerType? = builder.serverType
    public val vmServer: VmServer? = builder.vmServer

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Server = Builder().apply(block).build()
    }

    public class Builder {
        public var replicationJobId: String? = null
        public var replicationJobTerminated: Boolean? = null
        public var serverId: String? = null
        public var serverType: ServerType? = null
        public var vmServer: VmServer? = null

        @PublishedApi
        internal fun build(): Server = Server(this)
    }
}
