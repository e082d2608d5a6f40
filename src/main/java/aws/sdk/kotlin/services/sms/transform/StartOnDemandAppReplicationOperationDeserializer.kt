/*
 * Checks the StartOnDemandAppReplication response status and passes any non-success status to
 * throwSmsError. For a success it returns an empty StartOnDemandAppReplicationResponse, and the
 * body is not read.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.StartOnDemandAppReplicationResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class StartOnDemandAppReplicationOperationDeserializer : HttpDeserialize<StartOnDemandAppReplicationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StartOnDemandAppReplicationResponse {
        if (!response.status.isSuccess()) throwSmsError(context, response)
        // The response has no fields to fill, so the builder is built as it is.
        val builder = StartOnDemandAppReplicationResponse.Builder()
        return builder.build()
    }
}
