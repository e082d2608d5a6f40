/*
 * Encodes a PutAppReplicationConfiguration request as a JSON object with up to two keys, appId and
 * serverGroupReplicationConfigurations, and returns the bytes. Descriptors give each key its name
 * and kind. Null fields are left out entirely, and each list element is written by
 * serializeServerGroupReplicationConfigurationDocument.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.PutAppReplicationConfigurationRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePutAppReplicationConfigurationOperationBody(context: ExecutionContext, input: PutAppReplicationConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call, and each field must also be registered in
    // OBJ_DESCRIPTOR below.
    val APPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appId"))
    val SERVERGROUPREPLICATIONCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("serverGroupReplicationConfigurations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPID_DESCRIPTOR)
        field(SERVERGROUPREPLICATIONCONFIGURATIONS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.appId?.let { field(APPID_DESCRIPTOR, it) }
        // A null list omits the key, while an empty list still opens and closes the list with no
        // elements.
        if (input.serverGroupReplicationConfigurations != null) {
            listField(SERVERGROUPREPLICATIONCONFIGURATIONS_DESCRIPTOR) {
                for (el0 in input.serverGroupReplicationConfigurations) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeServerGroupReplicationConfigurationDocument))
                }
            }
        }
    }
    // The bytes reflect only what was written inside serializeStruct above.
    return serializer.toByteArray()
}
