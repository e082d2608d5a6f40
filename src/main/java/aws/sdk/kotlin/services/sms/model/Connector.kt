/*
 * Read-only description of a connector. Every property is nullable and is read from the Builder at
 * construction, so any field left unset stays null.
 */
package aws.sdk.kotlin.services.sms.model

import aws.smithy.kotlin.runtime.time.Instant

public class Connector private constructor(builder: Builder) {
    /**
     * Uses the smithy runtime Instant, not a java.time type, for the association time.
     */
    public val associatedOn: Instant? = builder.associatedOn
    /**
     * Null means no list was set, which differs from an empty list. Each element is one
     * ConnectorCapability entry.
     */
    public val capabilityList: List<ConnectorCapability>? = builder.capabilityList
    public val connectorId: String? = builder.connectorId
    public val ipAddress: String? = builder.ipAddress
    public val macAddress: String? = builder.macAddress
    public val status: ConnectorStatus? = builder.status
    public val version: String? = builder.version
    public val vmManagerId: String? = builder.vmManagerId
    public val vmManagerName: String? = builder.vmManagerName
    public val vmManagerType: VmManagerType? = builder.vmManagerType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Connector = Builder().apply(block).build()
    }

    public class Builder {
        public var associatedOn: Instant? = null
        public var capabilityList: List<ConnectorCapability>? = null
        public var connectorId: String? = null
        public var ipAddress: String? = null
        public var macAddress: String? = null
        public var status: ConnectorStatus? = null
        public var version: String? = null
        public var vmManagerId: String? = null
        public var vmManagerName: String? = null
        public var vmManagerType: VmManagerType? = null

        @PublishedApi
        internal fun build(): Connector = Connector(this)
    }
}
