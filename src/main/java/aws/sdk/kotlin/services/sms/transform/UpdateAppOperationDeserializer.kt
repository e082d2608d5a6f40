/*
 * Turns an UpdateApp response into an UpdateAppResponse. deserialize sends failures to
 * throwSmsError; otherwise it reads the whole body and hands it to
 * deserializeUpdateAppOperationBody, which fills the builder's appSummary, serverGroups and tags.
 * Nested objects are read by the shared document deserializers, which take the same
 * JsonDeserializer and continue from its current position.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.ServerGroup
import aws.sdk.kotlin.services.sms.model.Tag
import aws.sdk.kotlin.services.sms.model.UpdateAppResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class UpdateAppOperationDeserializer : HttpDeserialize<UpdateAppResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateAppResponse {
        if (!response.status.isSuccess()) throwSmsError(context, response)
        val builder = UpdateAppResponse.Builder()
        // A null body leaves every member of the result null instead of failing.
        response.body.readAll()?.let { deserializeUpdateAppOperationBody(builder, it) }
        return builder.build()
    }
}

private fun deserializeUpdateAppOperationBody(builder: UpdateAppResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("appSummary"))
    val SERVERGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("serverGroups"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPSUMMARY_DESCRIPTOR)
        field(SERVERGROUPS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // deserializeAppSummaryDocument consumes the whole nested object, so the loop
                // resumes at the next top-level key.
                APPSUMMARY_DESCRIPTOR.index -> builder.appSummary = deserializeAppSummaryDocument(deserializer)
                SERVERGROUPS_DESCRIPTOR.index -> builder.serverGroups = deserializer.deserializeList(SERVERGROUPS_DESCRIPTOR) {
                    val col0 = mutableListOf<ServerGroup>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed by deserializeNull and not added, so
                        // [group, null, group] gives a list of two.
                        if (nextHasValue()) {
                            col0.add(deserializeServerGroupDocument(deserializer))
                        } else {
                            deserializeNull()
                        }
                    }
                    // A lambda's last expression is its result, so col0 becomes the value assigned
                    // to builder.serverGroups. An empty JSON array gives an empty list, not null.
                    col0
                }
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            // Tags are read the same way through deserializeTagDocument, which
                            // stops at the end of each tag object.
                            col0.add(deserializeTagDocument(deserializer))
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
