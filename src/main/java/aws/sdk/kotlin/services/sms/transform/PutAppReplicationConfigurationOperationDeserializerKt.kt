/*
 * Reads a failed PutAppReplicationConfiguration response and always throws. It parses the error
 * code and message from the headers and body, then maps known codes to their own exception
 * deserializers and any other code to a generic SmsException. A body that cannot be parsed
 * produces an SmsException that carries the parse failure as its cause.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.sms.model.SmsException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal suspend fun throwPutAppReplicationConfigurationError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll has already consumed the body, so the exception deserializers below get a response
    // rebuilt around the same bytes.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = SmsException("Failed to parse response as 'awsJson1_1' error", ex)
        // No error details exist here, so null is passed in their place.
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }
    // For example, the code "InvalidParameterException" picks its own deserializer, while an
    // unlisted code keeps only the parsed message.
    val e = when (errorDetails.code) {
        "InternalError" -> InternalErrorDeserializer().deserialize(context, wrappedResponse)
        "MissingRequiredParameterException" -> MissingRequiredParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnauthorizedOperationException" -> UnauthorizedOperationExceptionDeserializer().deserialize(context, wrappedResponse)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> SmsException(errorDetails.message)
    }
    // Every path passes the wrapped response and parsed details along with the exception before
    // throwing.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}
