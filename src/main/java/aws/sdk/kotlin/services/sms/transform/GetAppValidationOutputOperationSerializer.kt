/*
 * Turns a GetAppValidationOutputRequest into a POST to "/" whose JSON body holds appId when it is
 * set. serialize sets the method and path, attaches the bytes built by the private body function
 * and adds a JSON 1.1 content type. The body function declares one descriptor, writes the struct
 * and returns the bytes.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.GetAppValidationOutputRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class GetAppValidationOutputOperationSerializer : HttpSerialize<GetAppValidationOutputRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetAppValidationOutputRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The helper returns a finished byte array, which is wrapped as the fixed request body.
        builder.body = ByteArrayContent(serializeGetAppValidationOutputOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps an existing Content-Type. If none is present, the JSON 1.1 type is
            // added.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeGetAppValidationOutputOperationBody(context: ExecutionContext, input: GetAppValidationOutputRequest): ByteArray {
    val serializer = JsonSerializer()
    val APPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null appId is not written, so the body is {}. An appId of "a-9" gives {"appId":"a-9"}.
        input.appId?.let { field(APPID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
