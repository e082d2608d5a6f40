package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.CreateReplicationJobResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class CreateReplicationJobOperationDeserializer : HttpDeserialize<CreateReplicationJobResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateReplicationJobResponse {
        // Non-success statuses go to throwCreateReplicationJobError before any body is read.
        if (!response.status.isSuccess()) throwCreateReplicationJobError(context, response)
        val builder = CreateReplicationJobResponse.Builder()
        // With no body, parsing is skipped and the response is built from an empty builder.
        response.body.readAll()?.let { deserializeCreateReplicationJobOperationBody(builder, it) }
        return builder.build()
    }
}
