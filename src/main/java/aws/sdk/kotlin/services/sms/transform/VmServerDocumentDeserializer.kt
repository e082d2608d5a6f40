/*
 * Reads a VmServer JSON object into the model. vmManagerType is converted from its string form
 * through VmManagerType.fromValue, vmName is taken as a string and vmServerAddress is passed to
 * deserializeVmServerAddressDocument. Keys can appear in any order, and unknown ones are skipped.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.VmManagerType
import aws.sdk.kotlin.services.sms.model.VmServer
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVmServerDocument(deserializer: Deserializer): VmServer {
    val builder = VmServer.Builder()
    val VMMANAGERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vmManagerType"))
    val VMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vmName"))
    val VMSERVERADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vmServerAddress"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VMMANAGERTYPE_DESCRIPTOR)
        field(VMNAME_DESCRIPTOR)
        field(VMSERVERADDRESS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                VMMANAGERTYPE_DESCRIPTOR.index -> builder.vmManagerType = VmManagerType.fromValue(deserializeString())
                VMNAME_DESCRIPTOR.index -> builder.vmName = deserializeString()
                // The nested reader uses the same deserializer and consumes the whole address
                // object, so findNextFieldIndex next sees the following top-level key.
                VMSERVERADDRESS_DESCRIPTOR.index -> builder.vmServerAddress = deserializeVmServerAddressDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Members absent from the input stay null, so {"vmName":"vm-1"} gives a VmServer with only
    // vmName set.
    return builder.build()
}
