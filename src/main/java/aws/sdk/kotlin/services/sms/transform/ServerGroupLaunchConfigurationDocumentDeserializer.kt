/*
 * Reads one JSON object into a ServerGroupLaunchConfiguration by asking the deserializer for field
 * indices one at a time and storing each recognised value on a builder, which is built once the
 * object ends. Keys are matched through the descriptors registered in OBJ_DESCRIPTOR, so a new
 * field needs both a descriptor there and a branch in the when.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.ServerGroupLaunchConfiguration
import aws.sdk.kotlin.services.sms.model.ServerLaunchConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServerGroupLaunchConfigurationDocument(deserializer: Deserializer): ServerGroupLaunchConfiguration {
    val builder = ServerGroupLaunchConfiguration.Builder()
    val LAUNCHORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("launchOrder"))
    val SERVERGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serverGroupId"))
    val SERVERLAUNCHCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("serverLaunchConfigurations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LAUNCHORDER_DESCRIPTOR)
        field(SERVERGROUPID_DESCRIPTOR)
        field(SERVERLAUNCHCONFIGURATIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // If a key appears twice, the later value wins, because each branch only assigns to
            // the builder.
            when(findNextFieldIndex()) {
                LAUNCHORDER_DESCRIPTOR.index -> builder.launchOrder = deserializeInt()
                SERVERGROUPID_DESCRIPTOR.index -> builder.serverGroupId = deserializeString()
                // For a JSON value of [null, {...}], the resulting list holds one element, built
                // by deserializeServerLaunchConfigurationDocument.
                SERVERLAUNCHCONFIGURATIONS_DESCRIPTOR.index -> builder.serverLaunchConfigurations =
                    deserializer.deserializeList(SERVERLAUNCHCONFIGURATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<ServerLaunchConfiguration>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            if (nextHasValue()) {
                                val el0 = deserializeServerLaunchConfigurationDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                // A null index means the object has no more fields. Unknown keys fall to
                // skipValue, so extra JSON is ignored instead of failing the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields missing from the JSON stay unset on the builder.
    return builder.build()
}
