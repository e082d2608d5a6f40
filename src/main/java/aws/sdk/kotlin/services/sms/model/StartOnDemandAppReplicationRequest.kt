/*
 * Input for starting an on-demand app replication, holding an app id and a description. The
 * companion invoke applies the caller's block to a new Builder, and build reads both values; any
 * value left unset stays null.
 */
package aws.sdk.kotlin.services.sms.model

public class StartOnDemandAppReplicationRequest private constructor(builder: Builder) {
    public val appId: String? = builder.appId
    public val description: String? = builder.description

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StartOnDemandAppReplicationRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var appId: String? = null
        public var description: String? = null

        @PublishedApi
        internal fun build(): StartOnDemandAppReplicationRequest = StartOnDemandAppReplicationRequest(this)
    }
}
