/*
 * Reads an SsmValidationParameters object with six known keys. The strings and the integer timeout
 * go straight to the builder, "scriptType" is converted with ScriptType.fromValue, and "source" is
 * parsed by deserializeSourceDocument, which in turn reads an s3Location. Unknown keys are
 * skipped, and the loop ends when findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.ScriptType
import aws.sdk.kotlin.services.sms.model.SsmValidationParameters
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSsmValidationParametersDocument(deserializer: Deserializer): SsmValidationParameters {
    val builder = SsmValidationParameters.Builder()
    val COMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("command"))
    val EXECUTIONTIMEOUTSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("executionTimeoutSeconds"))
    val INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceId"))
    val OUTPUTS3BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("outputS3BucketName"))
    val SCRIPTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scriptType"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMMAND_DESCRIPTOR)
        field(EXECUTIONTIMEOUTSECONDS_DESCRIPTOR)
        field(INSTANCEID_DESCRIPTOR)
        field(OUTPUTS3BUCKETNAME_DESCRIPTOR)
        field(SCRIPTTYPE_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMMAND_DESCRIPTOR.index -> builder.command = deserializeString()
                // The timeout is read as an Int, for example 3600 for one hour.
                EXECUTIONTIMEOUTSECONDS_DESCRIPTOR.index -> builder.executionTimeoutSeconds = deserializeInt()
                INSTANCEID_DESCRIPTOR.index -> builder.instanceId = deserializeString()
                OUTPUTS3BUCKETNAME_DESCRIPTOR.index -> builder.outputS3BucketName = deserializeString()
                // The string is mapped through ScriptType.fromValue, so the builder receives a
                // ScriptType rather than the raw text.
                SCRIPTTYPE_DESCRIPTOR.index -> builder.scriptType = ScriptType.fromValue(deserializeString())
                // The nested "source" object is read in full by deserializeSourceDocument before
                // the loop moves on to the next key.
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeSourceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
