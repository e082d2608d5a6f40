/*
 * A caller-fault service error carrying only a message: the companion invoke applies a lambda to a
 * new Builder, whose build hands it to the private constructor.
 */
package aws.sdk.kotlin.services.sms.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class MissingRequiredParameterException private constructor(builder: Builder) : SmsException() {
    init {
        // Tags each instance as a client error in its metadata.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override val message: String? = builder.message

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): MissingRequiredParameterException = Builder().apply(block).build()
    }

    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal fun build(): MissingRequiredParameterException = MissingRequiredParameterException(this)
    }
}
