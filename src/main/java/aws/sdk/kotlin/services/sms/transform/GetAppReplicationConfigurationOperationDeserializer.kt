/*
 * Builds a GetAppReplicationConfigurationResponse from an HTTP response. A failed status goes to
 * throwSmsError. Otherwise the whole body is read and parsed by the private function, which knows
 * one member, serverGroupReplicationConfigurations. That member is a list, and each element is
 * read by deserializeServerGroupReplicationConfigurationDocument on the same shared deserializer.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.GetAppReplicationConfigurationResponse
import aws.sdk.kotlin.services.sms.model.ServerGroupReplicationConfiguration
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetAppReplicationConfigurationOperationDeserializer : HttpDeserialize<GetAppReplicationConfigurationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetAppReplicationConfigurationResponse {
        // The error check must come before any body read so that error payloads are not treated as
        // this response.
        if (!response.status.isSuccess()) throwSmsError(context, response)
        val builder = GetAppReplicationConfigurationResponse.Builder()
        // A null payload skips parsing, so the built response has no replication configurations
        // set.
        response.body.readAll()?.let { deserializeGetAppReplicationConfigurationOperationBody(builder, it) }
        return builder.build()
    }
}

private fun deserializeGetAppReplicationConfigurationOperationBody(builder: GetAppReplicationConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SERVERGROUPREPLICATIONCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("serverGroupReplicationConfigurations"))
    // The object descriptor needs this field registered, or findNextFieldIndex cannot match the
    // list's JSON name to its index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVERGROUPREPLICATIONCONFIGURATIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SERVERGROUPREPLICATIONCONFIGURATIONS_DESCRIPTOR.index -> builder.serverGroupReplicationConfigurations = deserializer.deserializeList(SERVERGROUPREPLICATIONCONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<ServerGroupReplicationConfiguration>()
                    while (hasNextElement()) {
                        // Null entries are consumed and dropped, so [a, null] produces a
                        // one-element list. An empty JSON array produces an empty list, not null.
                        if (nextHasValue()) {
                            col0.add(deserializeServerGroupReplicationConfigurationDocument(deserializer))
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // A null index ends the object. Any other unmatched field is skipped so the loop
                // can go on to the next member.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
