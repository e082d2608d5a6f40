/*
 * Reads the StartOnDemandReplicationRun response. A non-success status goes to throwSmsError.
 * Otherwise the body is read in full and, when readAll gives bytes,
 * deserializeStartOnDemandReplicationRunOperationBody parses it as a JSON object and copies
 * "replicationRunId" to the builder.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.StartOnDemandReplicationRunResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class StartOnDemandReplicationRunOperationDeserializer : HttpDeserialize<StartOnDemandReplicationRunResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StartOnDemandReplicationRunResponse {
        if (!response.status.isSuccess()) throwSmsError(context, response)
        val builder = StartOnDemandReplicationRunResponse.Builder()
        // A null from readAll skips parsing, so the response is built with replicationRunId unset.
        response.body.readAll()?.let { deserializeStartOnDemandReplicationRunOperationBody(builder, it) }
        return builder.build()
    }
}

private fun deserializeStartOnDemandReplicationRunOperationBody(builder: StartOnDemandReplicationRunResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val REPLICATIONRUNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("replicationRunId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPLICATIONRUNID_DESCRIPTOR)
    }
    // Keys other than "replicationRunId" are skipped, so {"replicationRunId":"r1","x":2} sets only
    // the run id. The loop exits once findNextFieldIndex returns null.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                REPLICATIONRUNID_DESCRIPTOR.index -> builder.replicationRunId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
