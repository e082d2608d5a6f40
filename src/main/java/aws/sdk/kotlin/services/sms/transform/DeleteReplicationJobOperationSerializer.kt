/*
 * Builds the HTTP request for deleting a replication job: a POST to the root path whose JSON body
 * holds only replicationJobId, with the JSON 1.1 content type added if no Content-Type is set yet.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.DeleteReplicationJobRequest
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

internal class DeleteReplicationJobOperationSerializer : HttpSerialize<DeleteReplicationJobRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteReplicationJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The body is produced in full before it is attached, as a byte array wrapped in
        // ByteArrayContent.
        builder.body = ByteArrayContent(serializeDeleteReplicationJobOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // An existing Content-Type is kept; this JSON 1.1 type is added only when none is
            // present.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeDeleteReplicationJobOperationBody(context: ExecutionContext, input: DeleteReplicationJobRequest): ByteArray {
    val serializer = JsonSerializer()
    val REPLICATIONJOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("replicationJobId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPLICATIONJOBID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // If replicationJobId is null it is omitted, and the body becomes an empty JSON object
        // rather than one holding a null id.
        input.replicationJobId?.let { field(REPLICATIONJOBID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
