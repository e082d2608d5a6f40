/*
 * Writes a ServerGroupLaunchConfiguration as a JSON object, using the same JSON names as
 * deserializeServerGroupLaunchConfigurationDocument. It skips null fields and hands each list
 * element to serializeServerLaunchConfigurationDocument.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.ServerGroupLaunchConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeServerGroupLaunchConfigurationDocument(serializer: Serializer, input: ServerGroupLaunchConfiguration) {
    val LAUNCHORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("launchOrder"))
    val SERVERGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serverGroupId"))
    val SERVERLAUNCHCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("serverLaunchConfigurations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LAUNCHORDER_DESCRIPTOR)
        field(SERVERGROUPID_DESCRIPTOR)
        field(SERVERLAUNCHCONFIGURATIONS_DESCRIPTOR)
    }
    // Only non-null properties produce keys, so a configuration with every field null is written
    // as an empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.serverGroupId?.let { field(SERVERGROUPID_DESCRIPTOR, it) }
        input.launchOrder?.let { field(LAUNCHORDER_DESCRIPTOR, it) }
        // The list key is written only when the list is non-null. An empty list writes an empty
        // array, and elements keep their input order.
        if (input.serverLaunchConfigurations != null) {
            listField(SERVERLAUNCHCONFIGURATIONS_DESCRIPTOR) {
                for (el0 in input.serverLaunchConfigurations) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeServerLaunchConfigurationDocument))
                }
            }
        }
    }
}
