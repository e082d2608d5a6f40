/*
 * Reads one JSON object into a ServerLaunchConfiguration by asking the deserializer for the next
 * field index and assigning the matching value to a builder, which is built once the object ends.
 * The nested configureScript, server and userData objects are read by their own document
 * deserializers on the same deserializer. configureScriptType arrives as a string and is converted
 * with ScriptType.fromValue. Keys with no matching descriptor are skipped.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.ScriptType
import aws.sdk.kotlin.services.sms.model.ServerLaunchConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServerLaunchConfigurationDocument(deserializer: Deserializer): ServerLaunchConfiguration {
        // The builder collects values as they arrive. Plain assignment means a key that appears
        // twice keeps its last value, and a key that never appears stays at the builder's initial
        // value.
        val builder = ServerLaunchConfiguration.Builder()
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
        // findNextFieldIndex reports each field by the index its descriptor carries within
        // OBJ_DESCRIPTOR, so a descriptor left out of this list could never be matched in the loop
        // below.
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

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                // Each pass handles exactly one field. A key that matches none of the descriptors
                // falls through to skipValue, which consumes its value so that the next call
                // starts at the following key.
                when (findNextFieldIndex()) {
                    ASSOCIATEPUBLICIPADDRESS_DESCRIPTOR.index -> builder.associatePublicIpAddress = deserializeBoolean()
                    // The nested reader is given the same deserializer, so it consumes the whole
                    // inner object and leaves the position on the next outer field.
                    CONFIGURESCRIPT_DESCRIPTOR.index -> builder.configureScript = deserializeS3LocationDocument(deserializer)
                    CONFIGURESCRIPTTYPE_DESCRIPTOR.index -> builder.configureScriptType = deserializeString().let { ScriptType.fromValue(it) }
                    EC2KEYNAME_DESCRIPTOR.index -> builder.ec2KeyName = deserializeString()
                    IAMINSTANCEPROFILENAME_DESCRIPTOR.index -> builder.iamInstanceProfileName = deserializeString()
                    INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString()
                    LOGICALID_DESCRIPTOR.index -> builder.logicalId = deserializeString()
                    SECURITYGROUP_DESCRIPTOR.index -> builder.securityGroup = deserializeString()
                    SERVER_DESCRIPTOR.index -> builder.server = deserializeServerDocument(deserializer)
                    SUBNET_DESCRIPTOR.index -> builder.subnet = deserializeString()
                    USERDATA_DESCRIPTOR.index -> builder.userData = deserializeUserDataDocument(deserializer)
                    VPC_DESCRIPTOR.index -> builder.vpc = deserializeString()
                    // A null index means the object has no more fields, and this is the only exit
                    // from the loop.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }

        // Building happens only after the whole object has been consumed, so it reflects every
        // field that was read.
        return builder.build()
    }
