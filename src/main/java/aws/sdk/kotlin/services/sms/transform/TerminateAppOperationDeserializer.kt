/*
 * Handles the TerminateApp response. Any non-success status is handed to throwSmsError, which
 * always throws; a success returns an empty TerminateAppResponse with the body left unread.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.TerminateAppResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class TerminateAppOperationDeserializer : HttpDeserialize<TerminateAppResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): TerminateAppResponse {
        if (!response.status.isSuccess()) throwSmsError(context, response)
        val builder = TerminateAppResponse.Builder()
        return builder.build()
    }
}
