package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.GetConnectorsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

/**
 * The request has no members, so this sends no body; the request is a bare POST to "/".
 */
internal class GetConnectorsOperationSerializer : HttpSerialize<GetConnectorsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetConnectorsRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path = "/"
        }
    }
}
