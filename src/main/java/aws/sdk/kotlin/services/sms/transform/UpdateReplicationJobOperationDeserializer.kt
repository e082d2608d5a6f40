/*
 * Turns the HTTP response of an UpdateReplicationJob call into its result. Any non-success status
 * is passed to throwSmsError. A successful response yields an UpdateReplicationJobResponse built
 * with no fields set, since the body is never read.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.UpdateReplicationJobResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class UpdateReplicationJobOperationDeserializer : HttpDeserialize<UpdateReplicationJobResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateReplicationJobResponse {
        // Non-success statuses go to throwSmsError before any body handling.
        if (!response.status.isSuccess()) {
            throwSmsError(context, response)
        }

        val builder = UpdateReplicationJobResponse.Builder()
        return builder.build()
    }
}
