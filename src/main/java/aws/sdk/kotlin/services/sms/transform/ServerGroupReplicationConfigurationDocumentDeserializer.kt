/*
 * Reads a ServerGroupReplicationConfiguration object: the "serverGroupId" string and the
 * "serverReplicationConfigurations" array. Each element of that array is parsed by
 * deserializeServerReplicationConfigurationDocument. Other keys are skipped, and the loop stops
 * when findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.ServerGroupReplicationConfiguration
import aws.sdk.kotlin.services.sms.model.ServerReplicationConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServerGroupReplicationConfigurationDocument(deserializer: Deserializer): ServerGroupReplicationConfiguration {
    val builder = ServerGroupReplicationConfiguration.Builder()
    val SERVERGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serverGroupId"))
    val SERVERREPLICATIONCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("serverReplicationConfigurations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVERGROUPID_DESCRIPTOR)
        field(SERVERREPLICATIONCONFIGURATIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SERVERGROUPID_DESCRIPTOR.index -> builder.serverGroupId = deserializeString()
                // The list is built in a fresh mutable list and assigned to the builder in one
                // step. A second occurrence of the key therefore replaces the first list rather
                // than appending to it.
                SERVERREPLICATIONCONFIGURATIONS_DESCRIPTOR.index -> builder.serverReplicationConfigurations = deserializer.deserializeList(SERVERREPLICATIONCONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<ServerReplicationConfiguration>()
                    while (hasNextElement()) {
                        // Null elements are consumed with deserializeNull and not added. An array
                        // of [a, null, b] produces a list of two entries, and an empty array
                        // produces an empty list.
                        if (nextHasValue()) {
                            col0.add(deserializeServerReplicationConfigurationDocument(deserializer))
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
    return builder.build()
}
