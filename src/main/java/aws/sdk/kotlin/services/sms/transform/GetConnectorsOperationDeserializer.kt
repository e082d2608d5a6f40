/*
 * Builds a GetConnectorsResponse from an HTTP response. An unsuccessful status is passed to
 * throwSmsError. Otherwise the whole body is read and the private function fills connectorList,
 * parsing each element with deserializeConnectorDocument on the same deserializer that drives the
 * field loop.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.Connector
import aws.sdk.kotlin.services.sms.model.GetConnectorsResponse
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

internal class GetConnectorsOperationDeserializer : HttpDeserialize<GetConnectorsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetConnectorsResponse {
        // The error path runs first, so connector parsing never sees an error payload.
        if (!response.status.isSuccess()) throwSmsError(context, response)
        val builder = GetConnectorsResponse.Builder()
        // A null payload skips parsing and leaves connectorList unset.
        response.body.readAll()?.let { deserializeGetConnectorsOperationBody(builder, it) }
        return builder.build()
    }
}

private fun deserializeGetConnectorsOperationBody(builder: GetConnectorsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONNECTORLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("connectorList"))
    // Registering the descriptor ties the "connectorList" JSON name to the index tested in the
    // when branch below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTORLIST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONNECTORLIST_DESCRIPTOR.index -> builder.connectorList = deserializer.deserializeList(CONNECTORLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<Connector>()
                    while (hasNextElement()) {
                        // A null entry is consumed without being added, so [c, null] produces one
                        // connector.
                        if (nextHasValue()) {
                            col0.add(deserializeConnectorDocument(deserializer))
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // A null index marks the end of the object. Other unknown fields are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
