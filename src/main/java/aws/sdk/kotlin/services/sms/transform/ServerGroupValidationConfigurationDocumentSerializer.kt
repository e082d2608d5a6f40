/*
 * Writes a ServerGroupValidationConfiguration as a JSON object through the given serializer, and
 * hands each entry of its validation list to serializeServerValidationConfigurationDocument.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.ServerGroupValidationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeServerGroupValidationConfigurationDocument(serializer: Serializer, input: ServerGroupValidationConfiguration) {
        val SERVERGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serverGroupId"))
        val SERVERVALIDATIONCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("serverValidationConfigurations"))
        // The descriptors are rebuilt on every call, and the object descriptor lists both fields
        // so the struct serializer knows the object's shape before any field is written.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVERGROUPID_DESCRIPTOR)
        field(SERVERVALIDATIONCONFIGURATIONS_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null property is skipped, so its key is absent from the output rather than written
            // as JSON null.
            input.serverGroupId?.let { field(SERVERGROUPID_DESCRIPTOR, it) }
            input.serverValidationConfigurations?.let { listField(SERVERVALIDATIONCONFIGURATIONS_DESCRIPTOR) {
                for (element0 in it) {
                    // Elements are written in list order, and an empty list still produces an
                    // empty JSON array.
                    serializeSdkSerializable(asSdkSerializable(element0, ::serializeServerValidationConfigurationDocument))
                }
            } }
        }
    }
