/*
 * Reads one ReplicationJob object from a deserializer that is already positioned on it. Because it
 * takes a Deserializer rather than bytes, it can read an object that sits inside a larger
 * document. Five keys are recognised through the descriptors registered in OBJ_DESCRIPTOR. Each
 * match is written to the builder, unknown keys are skipped, and the built job is returned once
 * findNextFieldIndex reports the end of the object.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.ReplicationJob
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeReplicationJobDocument(deserializer: Deserializer): ReplicationJob {
    val builder = ReplicationJob.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val FREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("frequency"))
    val REPLICATIONJOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("replicationJobId"))
    val SEEDREPLICATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("seedReplicationTime"))
    val SERVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serverId"))
    // The when below matches findNextFieldIndex against these descriptors' indexes, so a field
    // left out of this block would not be recognised.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(FREQUENCY_DESCRIPTOR)
        field(REPLICATIONJOBID_DESCRIPTOR)
        field(SEEDREPLICATIONTIME_DESCRIPTOR)
        field(SERVERID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // frequency is read as an Int.
                FREQUENCY_DESCRIPTOR.index -> builder.frequency = deserializeInt()
                REPLICATIONJOBID_DESCRIPTOR.index -> builder.replicationJobId = deserializeString()
                // The timestamp is read as a string and handed to Instant.fromEpochSeconds, so the
                // JSON value is taken as seconds since the epoch rather than as a date text.
                SEEDREPLICATIONTIME_DESCRIPTOR.index -> builder.seedReplicationTime = Instant.fromEpochSeconds(deserializeString())
                SERVERID_DESCRIPTOR.index -> builder.serverId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
