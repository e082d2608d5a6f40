/*
 * Turns a CreateAppRequest into an HTTP POST to the root path whose body is a JSON object built
 * from the request's fields. The serializer class builds the request and calls the private body
 * function. That function describes each JSON member with a field descriptor and writes only the
 * members whose request value is not null. Server groups and tags are written as JSON arrays, and
 * each element is handed to serializeServerGroupDocument or serializeTagDocument.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.CreateAppRequest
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

/**
 * Descriptors are rebuilt on every call, and each one pairs a value kind with a JSON member name,
 * so changing a name string here changes the wire format.
 */
private fun serializeCreateAppOperationBody(context: ExecutionContext, input: CreateAppRequest): ByteArray {
        val serializer = JsonSerializer()
        val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
        val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
        val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
        val ROLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleName"))
        val SERVERGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("serverGroups"))
        val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CLIENTTOKEN_DESCRIPTOR)
            field(DESCRIPTION_DESCRIPTOR)
            field(NAME_DESCRIPTOR)
            field(ROLENAME_DESCRIPTOR)
            field(SERVERGROUPS_DESCRIPTOR)
            field(TAGS_DESCRIPTOR)
        }

        // A null request property produces no member at all, so an all-null request serializes to
        // an empty object rather than to explicit nulls.
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) }
            input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
            input.name?.let { field(NAME_DESCRIPTOR, it) }
            input.roleName?.let { field(ROLENAME_DESCRIPTOR, it) }
            input.serverGroups?.let { 
                listField(SERVERGROUPS_DESCRIPTOR) {
                    // Elements are written in list order, and an empty list still produces an
                    // empty array because the null check applies to the list, not to its contents.
                    for(el0 in it) {
                        serializeSdkSerializable(asSdkSerializable(el0, ::serializeServerGroupDocument))
                    }
                }
            }
            input.tags?.let { 
                listField(TAGS_DESCRIPTOR) {
                    for(el0 in it) {
                        serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                    }
                }
            }
        }

        return serializer.toByteArray()
    }

internal class CreateAppOperationSerializer : HttpSerialize<CreateAppRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateAppRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeCreateAppOperationBody(context, input))
        // setMissing keeps any Content-Type that is already set and only supplies the JSON 1.1
        // type when none is present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
