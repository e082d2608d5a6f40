package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.CreateAppResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class CreateAppOperationDeserializer : HttpDeserialize<CreateAppResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateAppResponse {
        // Non-success statuses go to the error path before any body is read.
        if (!response.status.isSuccess()) throwCreateAppError(context, response)
        val builder = CreateAppResponse.Builder()
        // When readAll gives null, the builder stays empty and an empty response is returned.
        response.body.readAll()?.let { deserializeCreateAppOperationBody(builder, it) }
        return builder.build()
    }
}
