package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.DisassociateConnectorRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class DisassociateConnectorOperationSerializer: HttpSerialize<DisassociateConnectorRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DisassociateConnectorRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path = "/"
            
        }
        val payload = serializeDisassociateConnectorOperationBody(context, input)
        body = ByteArrayContent(payload)
        // Content-Type is added only when there is a body. setMissing leaves any value that was
        // already set in place.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}
