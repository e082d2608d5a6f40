/*
 * Turns a failed DeleteServerCatalog HTTP response into a thrown exception. It reads the whole
 * body, parses the JSON error code and message from it, and maps each known code to its own
 * exception deserializer, falling back to a plain SmsException. It attaches metadata from the
 * response and the parsed error before throwing.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.sms.model.SmsException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal suspend fun throwDeleteServerCatalogError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read in full here so the same bytes can be parsed for the error code and then
    // passed again, through wrappedResponse, to the chosen exception deserializer.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the payload cannot be parsed as an error, an SmsException wrapping the parse failure
        // is thrown, and its metadata gets no error details.
        val exception = SmsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(exception, wrappedResponse, null)
        throw exception
    }

    // A code not listed here, or a null code, goes to the else branch and keeps only the server's
    // message.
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
