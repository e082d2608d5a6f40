/*
 * Turns a failed delete-app-validation-configuration reply into a thrown exception. The body is
 * read once and parsed for an error code and message, then matched to a typed exception
 * deserializer, and the result is tagged with response metadata before it is thrown.
 */
@file:JvmName("DeleteAppValidationConfigurationOperationDeserializerKt")

package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.sms.model.SmsException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal suspend fun throwDeleteAppValidationConfigurationError(context: ExecutionContext, response: HttpResponse): Nothing  { 
    val body = response.body
    // The body is read fully so its bytes can be parsed here and again by a typed deserializer
    // through the rebuilt response.
    val bytes = body.readAll()
    val wrappedResponse = response.withPayload(bytes)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, bytes)
    } catch (ex: Exception) {
        // An unparseable error body becomes a generic SmsException with the parse failure as its
        // cause and no error details attached.
        throw SmsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    
    // An unknown or absent code falls through to a generic SmsException built from the parsed
    // message.
    val ex = when (errorDetails.code) {
    "InternalError" -> InternalErrorDeserializer().deserialize(context, wrappedResponse)
    "MissingRequiredParameterException" -> MissingRequiredParameterExceptionDeserializer().deserialize(context, wrappedResponse)
    "UnauthorizedOperationException" -> UnauthorizedOperationExceptionDeserializer().deserialize(context, wrappedResponse)
    "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedResponse)
    "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
    else -> SmsException(errorDetails.message)
    }
    
    // Metadata is attached on both the typed and the generic path.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
    }
