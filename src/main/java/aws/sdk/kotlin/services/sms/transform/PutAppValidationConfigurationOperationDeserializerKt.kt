/*
 * Reads the full body of a failed response and parses the error code and message from it. It then
 * maps that code to a service-specific exception, which is thrown with error metadata attached.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.sms.model.SmsException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal suspend fun throwPutAppValidationConfigurationError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read fully once and wrapped back into the response, so both the error parser and
    // the chosen shape deserializer work from the same bytes.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails: ErrorDetails = try {
            RestJsonErrorDeserializer.deserialize(response.headers, payload)
        } catch (ex: Exception) {
            // If the error body cannot be parsed, a generic SmsException with the parse failure as
            // its cause is thrown, carrying metadata but no error details.
            throw SmsException("Failed to parse response as 'awsJson1_1' error", ex).also {
                setAseErrorMetadata(it, wrappedResponse, null)
            }
        }

    val exception = when (errorDetails.code) {
        "InternalError" -> InternalErrorDeserializer().deserialize(context, wrappedResponse)
        "MissingRequiredParameterException" -> MissingRequiredParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnauthorizedOperationException" -> UnauthorizedOperationExceptionDeserializer().deserialize(context, wrappedResponse)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> SmsException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    // The Nothing return type means this function always throws, so callers need no code after the
    // call.
    throw exception
}
