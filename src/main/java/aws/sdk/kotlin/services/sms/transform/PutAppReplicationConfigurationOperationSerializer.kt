/*
 * Builds the HTTP request for PutAppReplicationConfiguration: a POST to the root path whose body
 * is the JSON that serializePutAppReplicationConfigurationOperationBody produces.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.PutAppReplicationConfigurationRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class PutAppReplicationConfigurationOperationSerializer :
    HttpSerialize<PutAppReplicationConfigurationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutAppReplicationConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializePutAppReplicationConfigurationOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // Whether this check passes depends on how ByteArrayContent reports an empty payload.
        // setMissing leaves any Content-Type already present untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
