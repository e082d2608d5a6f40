/*
 * Turns the HTTP response of PutAppReplicationConfiguration into a response object and hands any
 * non-success status to the error function, which always throws.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.PutAppReplicationConfigurationResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class PutAppReplicationConfigurationOperationDeserializer : HttpDeserialize<PutAppReplicationConfigurationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutAppReplicationConfigurationResponse {
        if (!response.status.isSuccess()) {
            throwPutAppReplicationConfigurationError(context, response)
        }

        // No body fields are read, so the result is an empty response from a fresh builder.
        val builder = PutAppReplicationConfigurationResponse.Builder()
        return builder.build()
    }
}
