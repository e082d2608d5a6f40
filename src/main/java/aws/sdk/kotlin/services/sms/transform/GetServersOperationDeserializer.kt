/*
 * Turns the HTTP response of the GetServers call into either a GetServersResponse or a thrown
 * SmsException. GetServersOperationDeserializer checks the status first. On failure it goes to
 * throwGetServersError, which parses the error code and picks a matching exception deserializer.
 * On success it hands the body bytes to deserializeGetServersOperationBody, which fills a
 * GetServersResponse.Builder field by field from the JSON object. Both paths read the whole body
 * into memory before parsing.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.sms.model.GetServersResponse
import aws.sdk.kotlin.services.sms.model.Server
import aws.sdk.kotlin.services.sms.model.ServerCatalogStatus
import aws.sdk.kotlin.services.sms.model.SmsException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal suspend fun throwGetServersError(
    context: ExecutionContext,
    response: HttpResponse,
) {
    // The body is read once and rewrapped, so the chosen exception deserializer and
    // setAseErrorMetadata get a response carrying the bytes already read.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the error body itself cannot be parsed, a generic SmsException wrapping the parse failure
    // is thrown, with response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = SmsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // A missing error code becomes the empty string, which matches no branch and yields a plain
    // SmsException with the parsed message; an unlisted code such as "Throttling" takes the same
    // route.
    val e = when (errorDetails.code ?: "") {
        "InternalError" -> InternalErrorDeserializer().deserialize(context, wrappedResponse)
        "MissingRequiredParameterException" -> MissingRequiredParameterExceptionDeserializer().deserialize(
            context,
            wrappedResponse
        )
        "UnauthorizedOperationException" -> UnauthorizedOperationExceptionDeserializer().deserialize(
            context,
            wrappedResponse
        )
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(
            context,
            wrappedResponse
        )
        else -> SmsException(errorDetails.message)
    }

    // Response metadata and the parsed error details are attached to whichever exception was
    // chosen, just before it is thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)

    throw e
}

/**
 * The descriptors are rebuilt on each call; their index values are what findNextFieldIndex returns
 * for the matching JSON keys.
 */
internal fun deserializeGetServersOperationBody(builder: GetServersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LASTMODIFIEDON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastModifiedOn"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val SERVERCATALOGSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serverCatalogStatus"))
    val SERVERLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("serverList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(LASTMODIFIEDON_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(SERVERCATALOGSTATUS_DESCRIPTOR)
    field(SERVERLIST_DESCRIPTOR)
} 

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object; keys with no
        // descriptor fall to skipValue, so extra fields in the response do not stop parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                LASTMODIFIEDON_DESCRIPTOR.index -> builder.lastModifiedOn = deserializeString().let { Instant.fromEpochSeconds(it) }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SERVERCATALOGSTATUS_DESCRIPTOR.index -> builder.serverCatalogStatus = ServerCatalogStatus.fromValue(deserializeString())
                SERVERLIST_DESCRIPTOR.index -> builder.serverList = deserializer.deserializeList(SERVERLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<Server>()
                    while (hasNextElement()) {
                        // JSON nulls inside serverList are consumed and dropped, so the list holds
                        // only Server values; for example [s1, null, s2] yields two entries.
                        if (nextHasValue()) {
                            val el0 = deserializeServerDocument(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class GetServersOperationDeserializer : HttpDeserialize<GetServersResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetServersResponse {
        // A non-success status never reaches the builder, because every path in
        // throwGetServersError ends in a throw.
        if (!response.status.isSuccess()) throwGetServersError(context, response)
        val builder = GetServersResponse.Builder()
        // If readAll yields null, nothing is parsed and the builder is built with no fields set.
        response.body.readAll()?.let { deserializeGetServersOperationBody(builder, it) }
        return builder.build()
    }
}
