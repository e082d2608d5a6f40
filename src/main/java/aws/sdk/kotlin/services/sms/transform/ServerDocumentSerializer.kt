/*
 * Writes a Server as a JSON object, using the same member names that deserializeServerDocument
 * reads, so the two stay symmetric. Only properties that are non-null are written, so an empty
 * Server produces an object with no members. The nested vmServer is written by
 * serializeVmServerDocument.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.Server
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeServerDocument(serializer: Serializer, input: Server) {
    val REPLICATIONJOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("replicationJobId"))
    val REPLICATIONJOBTERMINATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("replicationJobTerminated"))
    val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serverId"))
    val SERVERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serverType"))
    val VMSERVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vmServer"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPLICATIONJOBID_DESCRIPTOR)
        field(REPLICATIONJOBTERMINATED_DESCRIPTOR)
        field(SERVERID_DESCRIPTOR)
        field(SERVERTYPE_DESCRIPTOR)
        field(VMSERVER_DESCRIPTOR)
    }
    // Members are emitted in the order of these calls, not in descriptor order. For example,
    // serverId comes before replicationJobId even though its descriptor is registered later.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.serverId?.let { field(SERVERID_DESCRIPTOR, it) }
        // The enum is written as its string value, which is the same form ServerType.fromValue
        // reads back.
        input.serverType?.let { field(SERVERTYPE_DESCRIPTOR, it.value) }
        input.vmServer?.let { field(VMSERVER_DESCRIPTOR, it, ::serializeVmServerDocument) }
        input.replicationJobId?.let { field(REPLICATIONJOBID_DESCRIPTOR, it) }
        input.replicationJobTerminated?.let { field(REPLICATIONJOBTERMINATED_DESCRIPTOR, it) }
    }
}
