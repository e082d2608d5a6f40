/*
 * Writes an AppValidationConfiguration as a JSON object under the same four JSON names that the
 * matching deserializer reads.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.AppValidationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAppValidationConfigurationDocument(serializer: Serializer, input: AppValidationConfiguration) {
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only non-null properties are written, so an unset field is left out of the JSON instead
        // of being sent as null; the strategy is written as its value string, not as its Kotlin
        // constant name.
        input.appValidationStrategy?.let { field(APPVALIDATIONSTRATEGY_DESCRIPTOR, it.value) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // The nested struct is written by passing serializeSsmValidationParametersDocument, which
        // field calls to fill the inner object.
        input.ssmValidationParameters?.let { field(SSMVALIDATIONPARAMETERS_DESCRIPTOR, it, ::serializeSsmValidationParametersDocument) }
        input.validationId?.let { field(VALIDATIONID_DESCRIPTOR, it) }
    }
}
