/*
 * Writes a ServerGroupReplicationConfiguration as an object with "serverGroupId" and a
 * "serverReplicationConfigurations" list. Each list element is wrapped with asSdkSerializable
 * around serializeServerReplicationConfigurationDocument, so the encoding of each element is
 * delegated to that function.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.ServerGroupReplicationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeServerGroupReplicationConfigurationDocument(serializer: Serializer, input: ServerGroupReplicationConfiguration) {
    val SERVERGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serverGroupId"))
    val SERVERREPLICATIONCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("serverReplicationConfigurations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVERGROUPID_DESCRIPTOR)
        field(SERVERREPLICATIONCONFIGURATIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.serverGroupId?.let { field(SERVERGROUPID_DESCRIPTOR, it) }
        // When the list is null the key is omitted, but an empty non-null list is still written,
        // as an empty array.
        input.serverReplicationConfigurations?.let {
            listField(SERVERREPLICATIONCONFIGURATIONS_DESCRIPTOR) {
                // Elements are written in list order.
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeServerReplicationConfigurationDocument))
                }
            }
        }
    }
}
