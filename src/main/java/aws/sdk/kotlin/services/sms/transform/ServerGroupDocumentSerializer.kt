/*
 * Writes a ServerGroup as a JSON object through the given Serializer, emitting only the non-null
 * fields and passing each server in serverList to serializeServerDocument.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.ServerGroup
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeServerGroupDocument(serializer: Serializer, input: ServerGroup) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SERVERGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serverGroupId"))
    val SERVERLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("serverList"))
    // The object descriptor lists the fields the struct may hold, and the order they are
    // registered in need not match the order they are written below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(SERVERGROUPID_DESCRIPTOR)
        field(SERVERLIST_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.serverGroupId?.let { field(SERVERGROUPID_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // A null serverList leaves the key out entirely, while an empty list still writes an empty
        // array.
        if (input.serverList != null) {
            listField(SERVERLIST_DESCRIPTOR) {
                for (el0 in input.serverList) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeServerDocument))
                }
            }
        }
    }
}
