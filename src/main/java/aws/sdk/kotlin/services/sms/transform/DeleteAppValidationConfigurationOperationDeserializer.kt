/*
 * Turns the HTTP reply to the delete-app-validation-configuration call into its response object.
 * Failures go to the operation's error thrower, and a success yields an empty response because no
 * reply field is read.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.DeleteAppValidationConfigurationResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class DeleteAppValidationConfigurationOperationDeserializer : HttpDeserialize<DeleteAppValidationConfigurationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteAppValidationConfigurationResponse {
        // The thrower returns Nothing, so a non-success status never reaches the builder.
        if (!response.status.isSuccess()) throwDeleteAppValidationConfigurationError(context, response)
        val builder = DeleteAppValidationConfigurationResponse.Builder()
        return builder.build()
    }
}
