/*
 * Builds the HTTP request for the PutAppValidationConfiguration call: a POST to the root path
 * whose body is the request encoded as one JSON object. The serializer class sets the method, path
 * and content type, and takes the body bytes from the body function. That function describes the
 * three top-level fields and writes each one only when it is non-null. List elements are handed to
 * per-shape document serializers.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.PutAppValidationConfigurationRequest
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
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class PutAppValidationConfigurationOperationSerializer : HttpSerialize<PutAppValidationConfigurationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutAppValidationConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializePutAppValidationConfigurationOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already present on the builder unchanged.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializePutAppValidationConfigurationOperationBody(context: ExecutionContext, input: PutAppValidationConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors pair each field with its JSON key and are rebuilt on every call for this single
    // write.
    val APPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appId"))
    val APPVALIDATIONCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("appValidationConfigurations"))
    val SERVERGROUPVALIDATIONCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("serverGroupValidationConfigurations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPID_DESCRIPTOR)
        field(APPVALIDATIONCONFIGURATIONS_DESCRIPTOR)
        field(SERVERGROUPVALIDATIONCONFIGURATIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are skipped rather than written as JSON null, so an input with only appId
        // "a1" produces {"appId":"a1"}.
        input.appId?.let { field(APPID_DESCRIPTOR, it) }
        input.appValidationConfigurations?.let {
            // A list that is empty but non-null is still written, as an empty JSON array.
            listField(APPVALIDATIONCONFIGURATIONS_DESCRIPTOR) {
                for (el0 in it) {
                    // Each element is wrapped with its document serializer so it is written as a
                    // nested JSON object inside the array.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeAppValidationConfigurationDocument))
                }
            }
        }
        input.serverGroupValidationConfigurations?.let {
            listField(SERVERGROUPVALIDATIONCONFIGURATIONS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeServerGroupValidationConfigurationDocument))
                }
            }
        }
    }
    // These bytes are the finished JSON text that the request serializer wraps in
    // ByteArrayContent.
    return serializer.toByteArray()
}
