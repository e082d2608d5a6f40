/*
 * Reads one JSON object into a ServerGroup, taking name and serverGroupId as strings and
 * serverList as an array of Server objects. Each array element is parsed by
 * deserializeServerDocument. Unknown members are skipped, and the loop ends when no field remains.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.Server
import aws.sdk.kotlin.services.sms.model.ServerGroup
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServerGroupDocument(deserializer: Deserializer): ServerGroup {
    val builder = ServerGroup.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SERVERGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serverGroupId"))
    val SERVERLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("serverList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(SERVERGROUPID_DESCRIPTOR)
        field(SERVERLIST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SERVERGROUPID_DESCRIPTOR.index -> builder.serverGroupId = deserializeString()
                // An empty array still assigns an empty list, not null, because col0 is returned
                // even when no element was read.
                SERVERLIST_DESCRIPTOR.index -> builder.serverList = deserializer.deserializeList(SERVERLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<Server>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed and dropped, so [a, null, b] yields a
                        // list of two servers. Without this branch, the null would be handed to
                        // the Server parser.
                        if (nextHasValue()) {
                            val el0 = deserializeServerDocument(deserializer)
                            col0.add(el0)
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
