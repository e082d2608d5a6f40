/*
 * Maps the delete-replication-job HTTP reply to its response. A non-success status goes to the
 * service-wide throwSmsError rather than an operation-specific thrower, and a success builds an
 * empty response because no reply data is read.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.DeleteReplicationJobResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class DeleteReplicationJobOperationDeserializer : HttpDeserialize<DeleteReplicationJobResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteReplicationJobResponse {
        if (!response.status.isSuccess()) throwSmsError(context, response)
        val builder = DeleteReplicationJobResponse.Builder()
        return builder.build()
    }
}
