/*
 * Reads a ValidationOutput from a structured document into its Builder, one field at a time, and
 * returns the built value. Each descriptor ties a JSON key to a kind. The loop matches the index
 * of each key read against those descriptors and hands nested objects to their own deserializers
 * on the same Deserializer. It stops when no fields remain.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.ValidationOutput
import aws.sdk.kotlin.services.sms.model.ValidationStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeValidationOutputDocument(deserializer: Deserializer): ValidationOutput {
    val builder = ValidationOutput.Builder()
    val APPVALIDATIONOUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("appValidationOutput"))
    val LATESTVALIDATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("latestValidationTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SERVERVALIDATIONOUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serverValidationOutput"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusMessage"))
    val VALIDATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("validationId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPVALIDATIONOUTPUT_DESCRIPTOR)
        field(LATESTVALIDATIONTIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SERVERVALIDATIONOUTPUT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
        field(VALIDATIONID_DESCRIPTOR)
    }

    // Keys may come in any order. If a key appears twice, the later value replaces the earlier one
    // in the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                APPVALIDATIONOUTPUT_DESCRIPTOR.index -> builder.appValidationOutput = deserializeAppValidationOutputDocument(deserializer)
                // The timestamp is read as text and taken as seconds since the epoch, so
                // "1600000000" becomes an Instant 1600000000 seconds after the epoch.
                LATESTVALIDATIONTIME_DESCRIPTOR.index -> builder.latestValidationTime = Instant.fromEpochSeconds(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SERVERVALIDATIONOUTPUT_DESCRIPTOR.index -> builder.serverValidationOutput = deserializeServerValidationOutputDocument(deserializer)
                // The status text is converted to a ValidationStatus through fromValue, not stored
                // as a raw string.
                STATUS_DESCRIPTOR.index -> builder.status = ValidationStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                VALIDATIONID_DESCRIPTOR.index -> builder.validationId = deserializeString()

                // Null marks the end of the object and leaves the loop. Keys that match none of
                // the seven descriptors fall to skipValue, so {"name":"a","extra":1} sets only
                // name.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Any field whose key never appeared keeps whatever the builder held before.
    return builder.build()
}
