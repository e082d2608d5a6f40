/*
 * Decodes both the error and the success payloads of GetApp from JSON. throwGetAppError reads the
 * body once and wraps the response so the per-code exception deserializers can read those bytes
 * again. It then picks a typed exception from the error code and attaches metadata before
 * throwing. deserializeGetAppOperationBody reads the JSON object one field at a time into a
 * GetAppResponse.Builder and hands nested objects to the per-shape document functions.
 */
@file:JvmName("GetAppOperationDeserializerKt")

package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.sms.model.GetAppResponse
import aws.sdk.kotlin.services.sms.model.ServerGroup
import aws.sdk.kotlin.services.sms.model.SmsException
import aws.sdk.kotlin.services.sms.model.Tag
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwGetAppError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The original body has been consumed by readAll, so every later deserializer gets this
    // wrapped response that carries the buffered payload.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as an error still surfaces as SmsException, with the parse
        // failure as its cause and metadata taken from the wrapped response.
        throw SmsException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { setAseErrorMetadata(it, wrappedResponse) }
    }
    // Each known code builds its specific exception from the wrapped response, and any other code
    // falls back to a generic SmsException that carries the parsed message.
    val ex = when(errorDetails.code) {
        "InternalError" -> InternalErrorDeserializer().deserialize(context, wrappedResponse)
        "MissingRequiredParameterException" -> MissingRequiredParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnauthorizedOperationException" -> UnauthorizedOperationExceptionDeserializer().deserialize(context, wrappedResponse)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> SmsException(errorDetails.message)
    }
    
    // Metadata is set on whichever exception was chosen, so typed and generic errors carry the
    // same response details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)

    throw ex
}

internal fun deserializeGetAppOperationBody(builder: GetAppResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("appSummary"))
    val SERVERGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("serverGroups"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPSUMMARY_DESCRIPTOR)
        field(SERVERGROUPS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    val fieldIterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@while (true) {
        // A null index marks the end of the object, and keys that match none of the three
        // descriptors reach the else branch and are skipped, so the fields after them still parse.
        when (fieldIterator.findNextFieldIndex()) {
            APPSUMMARY_DESCRIPTOR.index -> {
                builder.appSummary = deserializeAppSummaryDocument(deserializer)
            }
            
            SERVERGROUPS_DESCRIPTOR.index -> {
                builder.serverGroups = run {
                    val col0 = mutableListOf<ServerGroup>()
                    val iter0 = deserializer.deserializeList(SERVERGROUPS_DESCRIPTOR)
                    // Null entries are consumed by deserializeNull and dropped, so a list such as
                    // [g1, null, g2] yields two ServerGroups.
                    while(iter0.hasNextElement()) {
                        if (iter0.nextHasValue()) {
                            col0.add(deserializeServerGroupDocument(deserializer))
                        } else {
                            iter0.deserializeNull()
                        }
                    }
                    col0
                }
                
            }
            
            TAGS_DESCRIPTOR.index -> {
                builder.tags = run {
                    val col1 = mutableListOf<Tag>()
                    val iter1 = deserializer.deserializeList(TAGS_DESCRIPTOR)
                    while(iter1.hasNextElement()) {
                        if (iter1.nextHasValue()) {
                            col1.add(deserializeTagDocument(deserializer))
                        } else {
                            iter1.deserializeNull()
                        }
                    }
                    col1
                }
                
            }
            
            // Leaving the loop here ends parsing, and any field never seen stays unset on the
            // builder.
            null -> break@loop
            else -> fieldIterator.skipValue()
        }
    }
}
