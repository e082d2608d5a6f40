/*
 * Converts an unsuccessful DisassociateConnector response into a thrown exception. The body is
 * buffered once and parsed for its JSON error code. The code selects a dedicated exception
 * deserializer, or a generic SmsException that carries only the message when the code is unknown.
 * Service error metadata from the response and the parsed details is set on the exception before
 * it is thrown.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.sms.model.SmsException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal suspend fun throwDisassociateConnectorError(context: ExecutionContext, response: HttpResponse): Nothing {
    // Buffering the payload lets it be parsed for the code and also handed to the exception
    // deserializer through wrappedResponse.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A parse failure becomes an SmsException with the original cause and null error details
        // in its metadata.
        val exception = SmsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(exception, wrappedResponse, null)
        throw exception
    }

    // A null or unrecognized code falls to else. For example, "ThrottlingException" would give an
    // SmsException with the server's message.
    val exception = when (errorDetails.code) {
        "MissingRequiredParameterException" -> MissingRequiredParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnauthorizedOperationException" -> UnauthorizedOperationExceptionDeserializer().deserialize(context, wrappedResponse)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> SmsException(errorDetails.message)
            
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
