/*
 * Reads a ServerReplicationParameters from JSON by matching each incoming member against seven
 * field descriptors and filling a builder, which is built once the object ends. License type
 * becomes a LicenseType value and seed time becomes an Instant; the other members are stored as
 * read. Members missing from the input are left unset on the builder.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.LicenseType
import aws.sdk.kotlin.services.sms.model.ServerReplicationParameters
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeServerReplicationParametersDocument(deserializer: Deserializer): ServerReplicationParameters {
    val builder = ServerReplicationParameters.Builder()
    val ENCRYPTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("encrypted"))

    val FREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("frequency"))

    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyId"))

    val LICENSETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("licenseType"))

    val NUMBEROFRECENTAMISTOKEEP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numberOfRecentAmisToKeep"))

    val RUNONCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("runOnce"))

    val SEEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("seedTime"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENCRYPTED_DESCRIPTOR)
        field(FREQUENCY_DESCRIPTOR)
        field(KMSKEYID_DESCRIPTOR)
        field(LICENSETYPE_DESCRIPTOR)
        field(NUMBEROFRECENTAMISTOKEEP_DESCRIPTOR)
        field(RUNONCE_DESCRIPTOR)
        field(SEEDTIME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object is exhausted, which is the only exit
        // from this loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENCRYPTED_DESCRIPTOR.index -> builder.encrypted = deserializeBoolean()
                FREQUENCY_DESCRIPTOR.index -> builder.frequency = deserializeInt()
                KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                // The raw string is passed through LicenseType.fromValue rather than stored as
                // text.
                LICENSETYPE_DESCRIPTOR.index -> builder.licenseType = LicenseType.fromValue(deserializeString())
                NUMBEROFRECENTAMISTOKEEP_DESCRIPTOR.index -> builder.numberOfRecentAmisToKeep = deserializeInt()
                RUNONCE_DESCRIPTOR.index -> builder.runOnce = deserializeBoolean()
                // Seed time arrives as a string of epoch seconds, so "60" gives an instant one
                // minute after the epoch.
                SEEDTIME_DESCRIPTOR.index -> builder.seedTime = Instant.fromEpochSeconds(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // If a member appears twice, the later assignment overwrites the earlier one, so the last
    // value wins.
    return builder.build()
}
