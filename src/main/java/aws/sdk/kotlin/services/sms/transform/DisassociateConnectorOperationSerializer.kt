/*
 * Builds the DisassociateConnector HTTP request: a POST to the root path whose body is the input
 * written as a JSON object. The serializer class sets the method and path, then calls
 * serializeDisassociateConnectorOperationBody, which describes the single connectorId field and
 * writes it with a JSON serializer.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.DisassociateConnectorRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class DisassociateConnectorOperationSerializer: HttpSerialize<DisassociateConnectorRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DisassociateConnectorRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path = "/"
            
        }
        val payload = serializeDisassociateConnectorOperationBody(context, input)
        body = ByteArrayContent(payload)
        // setMissing leaves any Content-Type header that is already present unchanged.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}

internal fun serializeDisassociateConnectorOperationBody(context: ExecutionContext, input: DisassociateConnectorRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptor ties the field to the JSON key connectorId.
    val CONNECTORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTORID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null connectorId is skipped and gives {}. A connectorId of "c-123" gives
        // {"connectorId":"c-123"}.
        input.connectorId?.let { field(CONNECTORID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
