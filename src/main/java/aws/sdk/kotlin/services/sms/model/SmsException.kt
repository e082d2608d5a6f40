package aws.sdk.kotlin.services.sms.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for all errors of this service; an error code the client does not know surfaces as this class itself.
 */
public open class SmsException : ServiceException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
