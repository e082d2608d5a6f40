/*
 * Turns a failed LaunchApp response into a thrown exception. It reads the body once and parses the
 * error code and message from the headers and payload. It then picks the per-code deserializer
 * that matches the code. Every path ends in a throw, with error metadata attached.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.sms.model.SmsException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal suspend fun throwLaunchAppError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The per-code deserializers get wrappedResponse, which is built from the bytes already read
    // here.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error cannot be parsed, a generic SmsException keeps the parse failure as its
        // cause. Its metadata gets null error details.
        val e = SmsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }
    // For example, the code "InvalidParameterException" is handled by
    // InvalidParameterExceptionDeserializer. Any code not listed becomes an SmsException carrying
    // only the parsed message.
    val e = when (errorDetails.code) {
        "InternalError" -> InternalErrorDeserializer().deserialize(context, wrappedResponse)
        "MissingRequiredParameterException" -> MissingRequiredParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnauthorizedOperationException" -> UnauthorizedOperationExceptionDeserializer().deserialize(context, wrappedResponse)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> SmsException(errorDetails.message)
    }
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}
