/*
 * Builds the HTTP request for LaunchApp: a POST to "/" whose body is the JSON produced by
 * serializeLaunchAppOperationBody.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.LaunchAppRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class LaunchAppOperationSerializer : HttpSerialize<LaunchAppRequest> {
    override suspend fun serialize(context: ExecutionContext, input: LaunchAppRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        builder.body = ByteArrayContent(serializeLaunchAppOperationBody(context, input))
        // Content-Type is set only for a non-empty body. setMissing keeps any Content-Type that a
        // caller already placed on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
