/*
 * Holds one optional connector ID in an immutable object that is made only through the nested
 * Builder. The companion invoke and copy both run the caller's block on a Builder and then call
 * build, which passes that Builder to the private constructor. Equality, hashing and toString use
 * only connectorId.
 */
package aws.sdk.kotlin.services.sms.model

public class DisassociateConnectorRequest private constructor(builder: Builder) {
    /**
     * The ID of the connector.
     */
    public val connectorId: kotlin.String? = builder.connectorId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DisassociateConnectorRequest = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("DisassociateConnectorRequest(")
        append("connectorId=$connectorId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null connectorId hashes to 0, so two requests without an ID are equal and share a hash
        // code.
        var result = connectorId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DisassociateConnectorRequest

        if (connectorId != other.connectorId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DisassociateConnectorRequest = Builder(this).apply(block).build()

    public class Builder {
        /**
         * The ID of the connector.
         */
        public var connectorId: kotlin.String? = null

        public constructor()
        @PublishedApi
        internal constructor(x: DisassociateConnectorRequest) : this() {
            this.connectorId = x.connectorId
        }

        @PublishedApi
        internal fun build(): DisassociateConnectorRequest = DisassociateConnectorRequest(this)
    }
}
