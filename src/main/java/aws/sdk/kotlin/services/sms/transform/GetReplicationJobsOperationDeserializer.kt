/*
 * Builds a GetReplicationJobsResponse from an HTTP response. A failed status is handed to
 * throwSmsError. Otherwise the full body goes to the private function, which fills
 * replicationJobList by parsing each element with deserializeReplicationJobDocument on the one
 * shared deserializer.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.GetReplicationJobsResponse
import aws.sdk.kotlin.services.sms.model.ReplicationJob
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

internal class GetReplicationJobsOperationDeserializer : HttpDeserialize<GetReplicationJobsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetReplicationJobsResponse {
        // Only statuses that isSuccess accepts get past this line to body parsing.
        if (!response.status.isSuccess()) throwSmsError(context, response)
        val builder = GetReplicationJobsResponse.Builder()
        // If readAll returns null, the response is built with no replication jobs set.
        response.body.readAll()?.let { deserializeGetReplicationJobsOperationBody(builder, it) }
        return builder.build()
    }
}

private fun deserializeGetReplicationJobsOperationBody(builder: GetReplicationJobsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val REPLICATIONJOBLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("replicationJobList"))
    // The single registered field is the only name that gets an index. Every other member reaches
    // skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPLICATIONJOBLIST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                REPLICATIONJOBLIST_DESCRIPTOR.index -> builder.replicationJobList = deserializer.deserializeList(REPLICATIONJOBLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<ReplicationJob>()
                    while (hasNextElement()) {
                        // JSON nulls in the array are consumed and dropped. An array of three
                        // entries with one null yields two jobs.
                        if (nextHasValue()) {
                            col0.add(deserializeReplicationJobDocument(deserializer))
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // findNextFieldIndex returning null means the closing of the object, so the loop
                // stops here.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
