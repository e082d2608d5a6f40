/*
 * Builds the HTTP request for GetApp. serialize sets POST on the root path and fills the body with
 * the JSON bytes produced by serializeGetAppOperationBody. The body must be assigned before the
 * Content-Type check reads builder.body.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.GetAppRequest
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

/**
 * Serialize [GetAppRequest] into a POST request to "/" with a JSON body.
 */
public class GetAppOperationSerializer: HttpSerialize<GetAppRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetAppRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path = "/"
        }

        val payload = serializeGetAppOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing leaves a Content-Type that is already present untouched and adds the JSON 1.1
        // type only when none is set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

internal fun serializeGetAppOperationBody(context: ExecutionContext, input: GetAppRequest): ByteArray {
    val serializer = JsonSerializer()
    val APPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null appId omits the key, giving {} rather than a JSON null, while an appId of "a1"
        // gives {"appId":"a1"}.
        input.appId?.let { field(APPID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
