/*
 * Parses a ServerGroupValidationConfiguration. "serverGroupId" goes to the builder as a string,
 * and "serverValidationConfigurations" becomes a list in which each non-null element is read by
 * deserializeServerValidationConfigurationDocument. Keys outside these two are passed over with
 * skipValue, and the finished object is returned once the end of the object is reached.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.ServerGroupValidationConfiguration
import aws.sdk.kotlin.services.sms.model.ServerValidationConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServerGroupValidationConfigurationDocument(deserializer: Deserializer): ServerGroupValidationConfiguration {
    val builder = ServerGroupValidationConfiguration.Builder()
    val SERVERGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serverGroupId"))
    val SERVERVALIDATIONCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("serverValidationConfigurations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVERGROUPID_DESCRIPTOR)
        field(SERVERVALIDATIONCONFIGURATIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SERVERGROUPID_DESCRIPTOR.index -> builder.serverGroupId = deserializeString()
                // col0 starts empty for each occurrence of the key and is assigned whole, so the
                // builder holds the last array seen.
                SERVERVALIDATIONCONFIGURATIONS_DESCRIPTOR.index -> builder.serverValidationConfigurations = deserializer.deserializeList(SERVERVALIDATIONCONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<ServerValidationConfiguration>()
                    while (hasNextElement()) {
                        // nextHasValue separates real entries from JSON nulls. A null entry is
                        // read off with deserializeNull and dropped, so [x, null] yields one
                        // configuration.
                        if (nextHasValue()) {
                            col0.add(deserializeServerValidationConfigurationDocument(deserializer))
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
