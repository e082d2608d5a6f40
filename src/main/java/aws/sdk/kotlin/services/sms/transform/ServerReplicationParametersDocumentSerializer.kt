/*
 * Writes a ServerReplicationParameters value as a structured object through the given Serializer,
 * using the JSON member names held in field descriptors. Each call builds seven field descriptors
 * and registers them in one object descriptor. serializeStruct then writes only the properties
 * that are non-null, so an absent value leaves no member in the output at all.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.ServerReplicationParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun serializeServerReplicationParametersDocument(
    serializer: Serializer,
    input: ServerReplicationParameters,
) {
    val ENCRYPTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("encrypted"))
    val FREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("frequency"))
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyId"))
    val LICENSETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("licenseType"))
    val NUMBEROFRECENTAMISTOKEEP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numberOfRecentAmisToKeep"))
    val RUNONCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("runOnce"))
    val SEEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("seedTime"))
    // The object descriptor lists every field the struct may contain; the field calls below must
    // each use one of these descriptors.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENCRYPTED_DESCRIPTOR)
        field(FREQUENCY_DESCRIPTOR)
        field(KMSKEYID_DESCRIPTOR)
        field(LICENSETYPE_DESCRIPTOR)
        field(NUMBEROFRECENTAMISTOKEEP_DESCRIPTOR)
        field(RUNONCE_DESCRIPTOR)
        field(SEEDTIME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Every property is optional, and the `?.also` guard skips null values instead of writing
        // an explicit null; seedTime is written in epoch-seconds timestamp format.
        input.seedTime?.also { field(SEEDTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.frequency?.also { field(FREQUENCY_DESCRIPTOR, it) }
        input.runOnce?.also { field(RUNONCE_DESCRIPTOR, it) }
        // licenseType is a model type rather than a plain string, so its `value` string is what
        // gets written as the member.
        input.licenseType?.also { field(LICENSETYPE_DESCRIPTOR, it.value) }
        input.numberOfRecentAmisToKeep?.also { field(NUMBEROFRECENTAMISTOKEEP_DESCRIPTOR, it) }
        input.encrypted?.also { field(ENCRYPTED_DESCRIPTOR, it) }
        input.kmsKeyId?.also { field(KMSKEYID_DESCRIPTOR, it) }
    }
}
