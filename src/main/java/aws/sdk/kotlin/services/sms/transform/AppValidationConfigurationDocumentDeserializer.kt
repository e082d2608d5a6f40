/*
 * Reads a JSON object into an AppValidationConfiguration. The strategy string is turned into its
 * enum, the name and validation id are plain strings, and ssmValidationParameters is a nested
 * object read by its own deserializer. Unknown keys are skipped, and absent keys leave their
 * properties null.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.AppValidationConfiguration
import aws.sdk.kotlin.services.sms.model.AppValidationStrategy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAppValidationConfigurationDocument(deserializer: Deserializer): AppValidationConfiguration {
    val builder = AppValidationConfiguration.Builder()
    val APPVALIDATIONSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appValidationStrategy"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SSMVALIDATIONPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ssmValidationParameters"))
    val VALIDATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("validationId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPVALIDATIONSTRATEGY_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SSMVALIDATIONPARAMETERS_DESCRIPTOR)
        field(VALIDATIONID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The enum's fromValue, not this loop, decides what happens when the strategy
                // string matches no constant.
                APPVALIDATIONSTRATEGY_DESCRIPTOR.index -> builder.appValidationStrategy = AppValidationStrategy.fromValue(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The nested reader is given the same deserializer, so it must consume the whole
                // inner object before this loop asks for the next outer key.
                SSMVALIDATIONPARAMETERS_DESCRIPTOR.index -> builder.ssmValidationParameters = deserializeSsmValidationParametersDocument(deserializer)
                VALIDATIONID_DESCRIPTOR.index -> builder.validationId = deserializeString()
                // A null index means the outer object has ended; this break is the loop's only
                // normal exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
