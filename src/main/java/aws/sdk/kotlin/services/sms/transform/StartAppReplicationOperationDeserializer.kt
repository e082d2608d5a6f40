/*
 * Turns a StartAppReplication HTTP response into a response object. Any non-success status is
 * handed to throwSmsError, and a successful one yields an empty StartAppReplicationResponse
 * without the body being read.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.StartAppReplicationResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class StartAppReplicationOperationDeserializer : HttpDeserialize<StartAppReplicationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StartAppReplicationResponse {
        if (!response.status.isSuccess()) throwSmsError(context, response)
        val builder = StartAppReplicationResponse.Builder()
        return builder.build()
    }
}
