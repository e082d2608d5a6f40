/*
 * Writes a ServerValidationConfiguration as an object with five keys. Plain strings are written
 * directly. The two nested structures are handed to serializeServerDocument and
 * serializeUserDataValidationParametersDocument through the field overload that takes a serializer
 * function. The strategy is written through its value string, and every property that is null is
 * skipped.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.ServerValidationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeServerValidationConfigurationDocument(serializer: Serializer, input: ServerValidationConfiguration) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SERVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("server"))
    val SERVERVALIDATIONSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serverValidationStrategy"))
    val USERDATAVALIDATIONPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("userDataValidationParameters"))
    val VALIDATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("validationId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(SERVER_DESCRIPTOR)
        field(SERVERVALIDATIONSTRATEGY_DESCRIPTOR)
        field(USERDATAVALIDATIONPARAMETERS_DESCRIPTOR)
        field(VALIDATIONID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // Passing ::serializeServerDocument lets the nested "server" object be written by that
        // function inside this struct.
        input.server?.let { field(SERVER_DESCRIPTOR, it, ::serializeServerDocument) }
        // serverValidationStrategy is written as it.value, its wire string, rather than as the
        // Kotlin object.
        input.serverValidationStrategy?.let { field(SERVERVALIDATIONSTRATEGY_DESCRIPTOR, it.value) }
        input.userDataValidationParameters?.let { field(USERDATAVALIDATIONPARAMETERS_DESCRIPTOR, it, ::serializeUserDataValidationParametersDocument) }
        input.validationId?.let { field(VALIDATIONID_DESCRIPTOR, it) }
    }
}
