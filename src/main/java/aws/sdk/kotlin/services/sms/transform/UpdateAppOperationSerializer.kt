/*
 * Builds the HTTP request for an UpdateApp call from an UpdateAppRequest.
 * UpdateAppOperationSerializer creates a POST to the root path "/" and fills its body with the
 * JSON bytes from serializeUpdateAppOperationBody. That function first declares one descriptor per
 * request field and groups them into an object descriptor. It then writes the fields that are set.
 * The two list fields hand each element to the serializeServerGroupDocument or
 * serializeTagDocument function.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.UpdateAppRequest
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

private fun serializeUpdateAppOperationBody(context: ExecutionContext, input: UpdateAppRequest): ByteArray {
    val serializer = JsonSerializer()
    val APPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val ROLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleName"))
    val SERVERGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("serverGroups"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    // The object descriptor groups all six field descriptors so that serializeStruct writes them
    // as one JSON object with these key names.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ROLENAME_DESCRIPTOR)
        field(SERVERGROUPS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is left out of the body rather than written as JSON null, so a request with
        // only appId set produces an object holding just the appId key.
        if (input.appId != null) {
            field(APPID_DESCRIPTOR, input.appId)
        }

        if (input.description != null) {
            field(DESCRIPTION_DESCRIPTOR, input.description)
        }

        if (input.name != null) {
            field(NAME_DESCRIPTOR, input.name)
        }

        if (input.roleName != null) {
            field(ROLENAME_DESCRIPTOR, input.roleName)
        }

        if (input.serverGroups != null) {
            // A non-null but empty list is still written, as an empty array, so the key appears
            // with no elements.
            listField(SERVERGROUPS_DESCRIPTOR) {
                for (el0 in input.serverGroups) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeServerGroupDocument))
                }
            }
        }

        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }

    }
    // The bytes are read only after serializeStruct has closed the object, so the output is a
    // complete JSON document.
    return serializer.toByteArray()
}

internal class UpdateAppOperationSerializer : HttpSerialize<UpdateAppRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateAppRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeUpdateAppOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and only adds the JSON 1.1
            // type when none is present.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
