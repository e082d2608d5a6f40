/*
 * Writes a UserDataValidationParameters value as one structured object through the given
 * Serializer, using descriptors that name its two JSON keys. Null fields are left out entirely, so
 * an input with neither field set writes an empty object.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.UserDataValidationParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeUserDataValidationParametersDocument(serializer: Serializer, input: UserDataValidationParameters) {
    val SCRIPTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scriptType"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCRIPTTYPE_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The nested source value is written by serializeSourceDocument inside the same struct,
        // under the "source" key.
        input.source?.also { field(SOURCE_DESCRIPTOR, it, ::serializeSourceDocument)  }
        // The enum is written as its wire string from value, not as its Kotlin constant name.
        input.scriptType?.also { field(SCRIPTTYPE_DESCRIPTOR, it.value)  }
    }
}
