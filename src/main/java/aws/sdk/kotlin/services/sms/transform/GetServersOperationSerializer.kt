package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.GetServersRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class GetServersOperationSerializer : HttpSerialize<GetServersRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetServersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every call is a POST to "/", so the URL never identifies the operation.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeGetServersOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // Content-Type is only added for a non-empty body, and setMissing keeps any value already
        // set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
