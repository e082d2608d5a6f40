/*
 * Turns the HTTP response of the PutAppValidationConfiguration call into its response object. Any
 * non-success status is handed to the error function in the companion file.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.PutAppValidationConfigurationResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class PutAppValidationConfigurationOperationDeserializer : HttpDeserialize<PutAppValidationConfigurationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutAppValidationConfigurationResponse {
        // The error function returns Nothing, so on failure control never reaches the builder. On
        // success the body is not read, and the response is built with no fields set.
        if (!response.status.isSuccess()) { throwPutAppValidationConfigurationError(context, response) }

        val builder = PutAppValidationConfigurationResponse.Builder()
        return builder.build()
    }
}
