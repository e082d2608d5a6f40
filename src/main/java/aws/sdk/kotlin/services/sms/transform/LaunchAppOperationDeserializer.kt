/*
 * Turns a LaunchApp HTTP response into a LaunchAppResponse, or into a thrown service exception
 * when the status is not a success.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.LaunchAppResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class LaunchAppOperationDeserializer : HttpDeserialize<LaunchAppResponse> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): LaunchAppResponse  {
        if (!response.status.isSuccess()) {
            // throwLaunchAppError returns Nothing, so an error status never reaches the builder
            // below.
            throwLaunchAppError(context, response)
        }

        // The success path never reads the body and returns a response with no fields set.
        val builder = LaunchAppResponse.Builder()
        return builder.build()
    }
}
