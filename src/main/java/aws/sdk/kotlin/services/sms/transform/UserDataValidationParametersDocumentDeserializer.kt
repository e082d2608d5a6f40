/*
 * Reads UserDataValidationParameters from a JSON object. scriptType arrives as a string and is
 * turned into a ScriptType, while source is a nested object read by deserializeSourceDocument from
 * the same deserializer.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.ScriptType
import aws.sdk.kotlin.services.sms.model.UserDataValidationParameters
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeUserDataValidationParametersDocument(deserializer: Deserializer): UserDataValidationParameters {
    val builder = UserDataValidationParameters.Builder()
    val SCRIPTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scriptType"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCRIPTTYPE_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex gives null. Unknown keys are skipped, so members
        // can arrive in any order.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The conversion happens as the field is read, so the builder holds the enum and
                // never the raw string.
                SCRIPTTYPE_DESCRIPTOR.index -> builder.scriptType = ScriptType.fromValue(deserializeString())
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeSourceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
