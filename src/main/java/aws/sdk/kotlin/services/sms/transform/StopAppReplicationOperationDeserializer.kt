/*
 * Maps a StopAppReplication HTTP response to its result. A non-success status goes to
 * throwSmsError, which never returns; a success yields an empty StopAppReplicationResponse without
 * reading the body.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.StopAppReplicationResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class StopAppReplicationOperationDeserializer : HttpDeserialize<StopAppReplicationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StopAppReplicationResponse {
        if (!response.status.isSuccess()) throwSmsError(context, response)
        val builder = StopAppReplicationResponse.Builder()
        return builder.build()
    }
}
