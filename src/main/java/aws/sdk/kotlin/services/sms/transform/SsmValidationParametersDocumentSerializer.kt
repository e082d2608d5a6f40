/*
 * Writes SsmValidationParameters as an object with up to six keys, mirroring
 * deserializeSsmValidationParametersDocument. Nullable properties are written only when they are
 * set. scriptType is written as its value string and source is delegated to
 * serializeSourceDocument. The timeout uses a zero check instead of a null check.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.SsmValidationParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSsmValidationParametersDocument(serializer: Serializer, input: SsmValidationParameters) {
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.command?.let { field(COMMAND_DESCRIPTOR, it) }
        // executionTimeoutSeconds is compared with 0 rather than null, and 0 is treated as absent.
        // A value of 0 writes no key, while 600 writes executionTimeoutSeconds with 600.
        if (input.executionTimeoutSeconds != 0) field(EXECUTIONTIMEOUTSECONDS_DESCRIPTOR, input.executionTimeoutSeconds)
        input.instanceId?.let { field(INSTANCEID_DESCRIPTOR, it) }
        input.outputS3BucketName?.let { field(OUTPUTS3BUCKETNAME_DESCRIPTOR, it) }
        // scriptType.value gives the string form, which the reader turns back into a ScriptType
        // through ScriptType.fromValue.
        input.scriptType?.let { field(SCRIPTTYPE_DESCRIPTOR, it.value) }
        input.source?.let { field(SOURCE_DESCRIPTOR, it, ::serializeSourceDocument) }
    }
}
