/*
 * Creates the UpdateReplicationJob HTTP request: a POST to the root path whose body is the JSON
 * from serializeUpdateReplicationJobOperationBody. The awsJson 1.1 Content-Type is filled in when
 * the builder has none. Only description, frequency and replicationJobId are written.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.UpdateReplicationJobRequest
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

internal class UpdateReplicationJobOperationSerializer : HttpSerialize<UpdateReplicationJobRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateReplicationJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeUpdateReplicationJobOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeUpdateReplicationJobOperationBody(context: ExecutionContext, input: UpdateReplicationJobRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    // frequency is declared as an integer, so it is written as a JSON number, not a quoted string.
    val FREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("frequency"))
    val REPLICATIONJOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("replicationJobId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(FREQUENCY_DESCRIPTOR)
        field(REPLICATIONJOBID_DESCRIPTOR)
    }
    // Each member is written only when non-null, in the order of these calls. replicationJobId
    // "rj-1" with frequency 12 and no description gives
    // {"frequency":12,"replicationJobId":"rj-1"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.frequency?.let { field(FREQUENCY_DESCRIPTOR, it) }
        input.replicationJobId?.let { field(REPLICATIONJOBID_DESCRIPTOR, it) }
    }
    // toByteArray is called only after serializeStruct has closed the object, so the bytes hold
    // complete JSON.
    return serializer.toByteArray()
}
