/*
 * Writes a VmServerAddress as one object with the string keys "vmId" and "vmManagerId", the same
 * names its deserializer reads back.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.VmServerAddress
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeVmServerAddressDocument(serializer: Serializer, input: VmServerAddress) {
    val VMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vmId"))
    val VMMANAGERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vmManagerId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VMID_DESCRIPTOR)
        field(VMMANAGERID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is omitted rather than written, so a value with only vmId set yields an
        // object holding just "vmId".
        input.vmManagerId?.also { field(VMMANAGERID_DESCRIPTOR, it)  }
        input.vmId?.also { field(VMID_DESCRIPTOR, it)  }
    }
}
