/*
 * Reads a VmServerAddress from a structured document. Each key found is matched to the vmId or
 * vmManagerId descriptor, and its string value is stored in the builder. Reading stops when no
 * keys remain, and the built value is returned.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.VmServerAddress
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeVmServerAddressDocument(deserializer: Deserializer): VmServerAddress {
    val builder = VmServerAddress.Builder()
    val VMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vmId"))
    val VMMANAGERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vmManagerId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VMID_DESCRIPTOR)
        field(VMMANAGERID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                VMID_DESCRIPTOR.index -> builder.vmId = deserializeString()
                VMMANAGERID_DESCRIPTOR.index -> builder.vmManagerId = deserializeString()

                // Null ends the object. Unknown keys are skipped, and any missing key leaves its
                // field as the builder had it.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
