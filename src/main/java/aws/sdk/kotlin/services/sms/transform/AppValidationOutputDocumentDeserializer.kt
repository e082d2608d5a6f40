/*
 * Reads a JSON object with one known key, ssmOutput, into an AppValidationOutput; every other key
 * is skipped, and if ssmOutput is absent the property stays null.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.AppValidationOutput
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAppValidationOutputDocument(deserializer: Deserializer): AppValidationOutput {
    val builder = AppValidationOutput.Builder()
    val SSMOUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ssmOutput"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SSMOUTPUT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read from the same deserializer, so the inner reader must
                // finish it before the loop looks for the next key.
                SSMOUTPUT_DESCRIPTOR.index -> builder.ssmOutput = deserializeSsmOutputDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
