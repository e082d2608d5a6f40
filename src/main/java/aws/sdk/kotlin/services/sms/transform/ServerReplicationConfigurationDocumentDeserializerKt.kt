/*
 * Reads a ServerReplicationConfiguration from a JSON object by walking its keys and filling a
 * builder. The two known keys are read by nested document deserializers, and any other key is
 * skipped. The builder is built once the object ends.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.ServerReplicationConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeServerReplicationConfigurationDocument(deserializer: Deserializer): ServerReplicationConfiguration {
    val builder = ServerReplicationConfiguration.Builder()
    val SERVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("server"))
    val SERVERREPLICATIONPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serverReplicationParameters"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVER_DESCRIPTOR)
        field(SERVERREPLICATIONPARAMETERS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the descriptor index of the next key, or null at the end of
            // the object. A key that matches no descriptor falls to skipValue, so unknown keys are
            // read past rather than raising an error.
            when (findNextFieldIndex()) {
                SERVER_DESCRIPTOR.index -> builder.server = deserializeServerDocument(deserializer)
                SERVERREPLICATIONPARAMETERS_DESCRIPTOR.index -> builder.serverReplicationParameters = deserializeServerReplicationParametersDocument(deserializer)
                // If a key is missing from the input, its builder property is never set and keeps
                // the builder's default.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
