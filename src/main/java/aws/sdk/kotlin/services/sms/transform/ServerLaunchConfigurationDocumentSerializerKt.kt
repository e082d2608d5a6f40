/*
 * Writes a ServerLaunchConfiguration as a JSON object through the smithy Serializer. Each property
 * is paired with its JSON key and serial kind in a field descriptor. All descriptors are
 * registered in one object descriptor, which serializeStruct then uses to write the object. Nested
 * structures are passed to their own document serializers, and properties that are null are left
 * out.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.ServerLaunchConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeServerLaunchConfigurationDocument(serializer: Serializer, input: ServerLaunchConfiguration) {
    // The descriptors are rebuilt on every call. The JSON names given here are the keys written to
    // the output, so changing one changes what the other side must read.
    val ASSOCIATEPUBLICIPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("associatePublicIpAddress"))
    val CONFIGURESCRIPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configureScript"))
    val CONFIGURESCRIPTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configureScriptType"))
    val EC2KEYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ec2KeyName"))
    val IAMINSTANCEPROFILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("iamInstanceProfileName"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceType"))
    val LOGICALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logicalId"))
    val SECURITYGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("securityGroup"))
    val SERVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("server"))
    val SUBNET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subnet"))
    val USERDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("userData"))
    val VPC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vpc"))
    // Every property that is written below must have its descriptor registered here, so a new
    // property needs both a descriptor and a field entry.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSOCIATEPUBLICIPADDRESS_DESCRIPTOR)
        field(CONFIGURESCRIPT_DESCRIPTOR)
        field(CONFIGURESCRIPTTYPE_DESCRIPTOR)
        field(EC2KEYNAME_DESCRIPTOR)
        field(IAMINSTANCEPROFILENAME_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(LOGICALID_DESCRIPTOR)
        field(SECURITYGROUP_DESCRIPTOR)
        field(SERVER_DESCRIPTOR)
        field(SUBNET_DESCRIPTOR)
        field(USERDATA_DESCRIPTOR)
        field(VPC_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped entirely, so no key with a JSON null is written. Nested
        // values are written by the serializer passed by reference, such as
        // serializeServerDocument for server.
        input.server?.let { field(SERVER_DESCRIPTOR, it, ::serializeServerDocument) }
        input.logicalId?.let { field(LOGICALID_DESCRIPTOR, it) }
        input.vpc?.let { field(VPC_DESCRIPTOR, it) }
        input.subnet?.let { field(SUBNET_DESCRIPTOR, it) }
        input.securityGroup?.let { field(SECURITYGROUP_DESCRIPTOR, it) }
        input.ec2KeyName?.let { field(EC2KEYNAME_DESCRIPTOR, it) }
        input.userData?.let { field(USERDATA_DESCRIPTOR, it, ::serializeUserDataDocument) }
        input.instanceType?.let { field(INSTANCETYPE_DESCRIPTOR, it) }
        // Only null is skipped here, so a value of false is still written as the key with false.
        input.associatePublicIpAddress?.let { field(ASSOCIATEPUBLICIPADDRESS_DESCRIPTOR, it) }
        input.iamInstanceProfileName?.let { field(IAMINSTANCEPROFILENAME_DESCRIPTOR, it) }
        input.configureScript?.let { field(CONFIGURESCRIPT_DESCRIPTOR, it, ::serializeS3LocationDocument) }
        // The enum is written through its value property, so the JSON holds the string form rather
        // than the Kotlin object.
        input.configureScriptType?.let { field(CONFIGURESCRIPTTYPE_DESCRIPTOR, it.value) }
    }
}
