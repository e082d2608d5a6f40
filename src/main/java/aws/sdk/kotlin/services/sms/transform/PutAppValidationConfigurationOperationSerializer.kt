package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.PutAppValidationConfigurationRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class PutAppValidationConfigurationOperationSerializer : HttpSerialize<PutAppValidationConfigurationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutAppValidationConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every call POSTs to path "/". The input is sent in the body, not in the URL.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializePutAppValidationConfigurationOperationBody(context, input))
        // Content-Type is set only for a non-empty body. setMissing keeps any Content-Type already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
