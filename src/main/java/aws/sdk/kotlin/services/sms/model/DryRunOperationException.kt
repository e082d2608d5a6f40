/*
 * Defines a service error that carries only an optional message and is built through a nested
 * Builder, like the model classes. Its init block tags the inherited error metadata as a client
 * error each time an instance is created. Equality, hashing and toString use only the message.
 */
package aws.sdk.kotlin.services.sms.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class DryRunOperationException private constructor(builder: Builder) : SmsException() {
    init {
        // Writes the Client error type into the inherited metadata attributes on every
        // construction, including instances made through copy.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }
    /**
     * Replaces the inherited message with the Builder's value, which stays null if the block never
     * sets it.
     */
    override val message: String? = builder.message

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DryRunOperationException = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("DryRunOperationException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DryRunOperationException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DryRunOperationException = Builder(this).apply(block).build()

    public class Builder {
        public var message: String? = null

        public constructor()
        @PublishedApi
        internal constructor(x: DryRunOperationException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): DryRunOperationException = DryRunOperationException(this)
    }
}
