/*
 * Turns the HTTP response of a GetApp call into a GetAppResponse, and sends any non-success status
 * to throwGetAppError, which always throws, so the builder runs only on success.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.GetAppResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class GetAppOperationDeserializer: HttpDeserialize<GetAppResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetAppResponse {
        if (!response.status.isSuccess()) {
            throwGetAppError(context, response)
        }

        val builder = GetAppResponse.Builder()
        // If readAll returns null, parsing is skipped and build() returns a response with no
        // fields set.
        response.body.readAll()?.let { payload -> deserializeGetAppOperationBody(builder, payload) }

        return builder.build()
    }
}
