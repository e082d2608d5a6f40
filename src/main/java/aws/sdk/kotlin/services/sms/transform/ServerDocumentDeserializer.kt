/*
 * Reads one JSON object into a Server, matching the member names "replicationJobId",
 * "replicationJobTerminated", "serverId", "serverType" and "vmServer" to builder properties. Each
 * call builds its own field descriptors and registers them in one object descriptor. A loop then
 * asks the deserializer which known field comes next. The nested vmServer object is handed to
 * deserializeVmServerDocument on the same deserializer.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.Server
import aws.sdk.kotlin.services.sms.model.ServerType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServerDocument(deserializer: Deserializer): Server {
    val builder = Server.Builder()
    val REPLICATIONJOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("replicationJobId"))
    val REPLICATIONJOBTERMINATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("replicationJobTerminated"))
    val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serverId"))
    val SERVERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serverType"))
    val VMSERVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vmServer"))
    // The loop below finds each field by the index that its descriptor holds within this object
    // descriptor, so every descriptor that is matched must be registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPLICATIONJOBID_DESCRIPTOR)
        field(REPLICATIONJOBTERMINATED_DESCRIPTOR)
        field(SERVERID_DESCRIPTOR)
        field(SERVERTYPE_DESCRIPTOR)
        field(VMSERVER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has ended. Any other unmatched index is an unknown
            // member, whose value is skipped so that reading stays aligned. A field that never
            // appears leaves that builder property untouched.
            when (findNextFieldIndex()) {
                REPLICATIONJOBID_DESCRIPTOR.index -> builder.replicationJobId = deserializeString()
                REPLICATIONJOBTERMINATED_DESCRIPTOR.index -> builder.replicationJobTerminated = deserializeBoolean()
                SERVERID_DESCRIPTOR.index -> builder.serverId = deserializeString()
                // The wire form is a plain string, and ServerType.fromValue maps it to the enum
                // type.
                SERVERTYPE_DESCRIPTOR.index -> builder.serverType = ServerType.fromValue(deserializeString())
                VMSERVER_DESCRIPTOR.index -> builder.vmServer = deserializeVmServerDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
