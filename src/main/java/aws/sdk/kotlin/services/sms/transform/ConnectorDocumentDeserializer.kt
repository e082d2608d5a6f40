/*
 * Reads one JSON object describing a connector into a Connector model through its builder. Ten
 * field descriptors, keyed by JSON name, are registered on an object descriptor, and
 * deserializeStruct then walks the object's keys. Each known key's value is decoded into the
 * matching builder property, with the status, capability and VM manager type strings mapped to
 * their model types through fromValue. Unknown keys are skipped, and the builder is built once the
 * object ends.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.Connector
import aws.sdk.kotlin.services.sms.model.ConnectorCapability
import aws.sdk.kotlin.services.sms.model.ConnectorStatus
import aws.sdk.kotlin.services.sms.model.VmManagerType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The caller passes in its own deserializer, and reading continues from that deserializer's
 * current position in the stream.
 */
internal fun deserializeConnectorDocument(deserializer: Deserializer): Connector {
    val builder = Connector.Builder()

    val ASSOCIATEDON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("associatedOn"))
    val CAPABILITYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("capabilityList"))
    val CONNECTORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorId"))
    val IPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ipAddress"))
    val MACADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("macAddress"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("version"))
    val VMMANAGERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vmManagerId"))
    val VMMANAGERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vmManagerName"))
    val VMMANAGERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vmManagerType"))

    // Registering a field here gives its descriptor the index that the when below compares
    // against, so a descriptor declared above but left out of this block could never be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSOCIATEDON_DESCRIPTOR)
        field(CAPABILITYLIST_DESCRIPTOR)
        field(CONNECTORID_DESCRIPTOR)
        field(IPADDRESS_DESCRIPTOR)
        field(MACADDRESS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
        field(VMMANAGERID_DESCRIPTOR)
        field(VMMANAGERNAME_DESCRIPTOR)
        field(VMMANAGERTYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields the index of the next recognised key, or null once the
            // object has no more keys, or some other value for a key not in OBJ_DESCRIPTOR. For
            // example, an extra key such as "region" falls to skipValue, so an unexpected field
            // does not stop parsing.
            when (findNextFieldIndex()) {
                // The timestamp is read as text and converted by Instant.fromEpochSeconds, so the
                // value is taken as seconds since the epoch.
                ASSOCIATEDON_DESCRIPTOR.index -> builder.associatedOn = deserializeString().let { Instant.fromEpochSeconds(it) }
                CAPABILITYLIST_DESCRIPTOR.index -> builder.capabilityList =
                    deserializer.deserializeList(CAPABILITYLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<ConnectorCapability>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            if (!nextHasValue()) {
                                deserializeNull()
                                continue
                            }
                            val el0 = deserializeString().let { ConnectorCapability.fromValue(it) }
                            col0.add(el0)
                        }
                        col0
                    }
                CONNECTORID_DESCRIPTOR.index -> builder.connectorId = deserializeString()
                IPADDRESS_DESCRIPTOR.index -> builder.ipAddress = deserializeString()
                MACADDRESS_DESCRIPTOR.index -> builder.macAddress = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { ConnectorStatus.fromValue(it) }
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                VMMANAGERID_DESCRIPTOR.index -> builder.vmManagerId = deserializeString()
                VMMANAGERNAME_DESCRIPTOR.index -> builder.vmManagerName = deserializeString()
                VMMANAGERTYPE_DESCRIPTOR.index -> builder.vmManagerType = deserializeString().let { VmManagerType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // A key that is absent from the JSON leaves its builder property unset.
    return builder.build()
}
