/*
 * Reads a CreateReplicationJob HTTP response into a CreateReplicationJobResponse. The deserializer
 * class sends failed statuses to throwSmsError. Otherwise it reads the whole body and lets the
 * body function copy the replicationJobId member into the builder before the response is built.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.CreateReplicationJobResponse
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

public class CreateReplicationJobOperationDeserializer : HttpDeserialize<CreateReplicationJobResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateReplicationJobResponse {
        // Non-success statuses go to throwSmsError before any body is read.
        if (!response.status.isSuccess()) throwSmsError(context, response)
        val builder = CreateReplicationJobResponse.Builder()
        // If readAll yields null, the builder is built untouched and replicationJobId stays unset.
        response.body.readAll()?.let { deserializeCreateReplicationJobOperationBody(builder, it) }
        return builder.build()
    }
}

internal fun deserializeCreateReplicationJobOperationBody(builder: CreateReplicationJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val REPLICATIONJOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("replicationJobId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPLICATIONJOBID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object, and
        // members other than replicationJobId are skipped, so extra response fields are tolerated.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated replicationJobId member overwrites the earlier value, so the last one
                // in the payload wins.
                REPLICATIONJOBID_DESCRIPTOR.index -> builder.replicationJobId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
