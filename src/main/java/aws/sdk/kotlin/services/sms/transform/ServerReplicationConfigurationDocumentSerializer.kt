/*
 * Writes a ServerReplicationConfiguration as a JSON object with "server" and
 * "serverReplicationParameters" members, handing each nested value to its own document serializer.
 * The descriptors are created on every call, registered in the object descriptor, and then used as
 * keys while the struct is written.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.ServerReplicationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeServerReplicationConfigurationDocument(serializer: Serializer, input: ServerReplicationConfiguration) {
    val SERVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("server"))

    val SERVERREPLICATIONPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serverReplicationParameters"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVER_DESCRIPTOR)
        field(SERVERREPLICATIONPARAMETERS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is skipped rather than written as JSON null, so an input with both members
        // null yields an empty object.
        input.server?.also {
            field(SERVER_DESCRIPTOR, it, ::serializeServerDocument)
        }
        input.serverReplicationParameters?.also {
            field(SERVERREPLICATIONPARAMETERS_DESCRIPTOR, it, ::serializeServerReplicationParametersDocument)
        }
    }
}
