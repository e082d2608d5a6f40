/*
 * Represents an operation result that has no fields. It is built through the same invoke, Builder
 * and build path as the other models. With no state to compare, every instance of this exact class
 * equals every other.
 */
package aws.sdk.kotlin.services.sms.model

public class DisassociateConnectorResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DisassociateConnectorResponse = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("DisassociateConnectorResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // There are no fields to combine, so the class's own hash is used and all equal instances
        // share one hash code.
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    public class Builder {

        public constructor()
        @PublishedApi
        internal constructor(x: DisassociateConnectorResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DisassociateConnectorResponse = DisassociateConnectorResponse(this)
    }
}
