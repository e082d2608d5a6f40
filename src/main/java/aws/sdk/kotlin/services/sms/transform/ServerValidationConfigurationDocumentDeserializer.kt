/*
 * Reads a ServerValidationConfiguration from a structured document by filling a builder one member
 * at a time. Field descriptors map JSON member names to indices. A loop asks the deserializer for
 * the next known field index and reads the matching value. Nested server and user-data structures
 * are handed to their own document deserializers, which use the same deserializer. Members absent
 * from the input stay unset on the builder, and build() produces the result once the object is
 * exhausted.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.ServerValidationConfiguration
import aws.sdk.kotlin.services.sms.model.ServerValidationStrategy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServerValidationConfigurationDocument(deserializer: Deserializer): ServerValidationConfiguration {
    val builder = ServerValidationConfiguration.Builder()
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
    // Descriptor order in OBJ_DESCRIPTOR defines the indices that findNextFieldIndex returns and
    // the when branches compare against.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The nested object is read in place by its own deserializer function, so the
                // stream position advances past it before the next lookup.
                SERVER_DESCRIPTOR.index -> builder.server = deserializeServerDocument(deserializer)
                // The strategy arrives as a string and is turned into the model type with
                // ServerValidationStrategy.fromValue.
                SERVERVALIDATIONSTRATEGY_DESCRIPTOR.index -> builder.serverValidationStrategy = ServerValidationStrategy.fromValue(deserializeString())
                USERDATAVALIDATIONPARAMETERS_DESCRIPTOR.index -> builder.userDataValidationParameters = deserializeUserDataValidationParametersDocument(deserializer)
                VALIDATIONID_DESCRIPTOR.index -> builder.validationId = deserializeString()
                // Null means no members remain and ends the loop; any other unmatched index falls
                // to skipValue, which consumes that member so parsing continues after it.
                null -> break
                else -> skipValue()
            }
        }
    }

    // build runs only after the whole object has been consumed, so later duplicates of a member
    // overwrite earlier ones on the builder.
    return builder.build()
}
