/*
 * Writes a VmServer into the caller's serializer as a JSON object. It is the counterpart of
 * deserializeVmServerDocument and uses the same three wire names.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.VmServer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeVmServerDocument(serializer: Serializer, input: VmServer) {
    val VMMANAGERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vmManagerType"))
    val VMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vmName"))
    val VMSERVERADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vmServerAddress"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VMMANAGERTYPE_DESCRIPTOR)
        field(VMNAME_DESCRIPTOR)
        field(VMSERVERADDRESS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // it.value writes the enum's string value, the form deserializeVmServerDocument reads back
        // through VmManagerType.fromValue.
        input.vmManagerType?.let { field(VMMANAGERTYPE_DESCRIPTOR, it.value) }
        input.vmName?.let { field(VMNAME_DESCRIPTOR, it) }
        // vmServerAddress is nested by handing serializeVmServerAddressDocument to field, and a
        // null address is left out.
        input.vmServerAddress?.let { field(VMSERVERADDRESS_DESCRIPTOR, it, ::serializeVmServerAddressDocument) }
    }
}
