/*
 * Builds a GetAppLaunchConfigurationResponse from an HTTP response. deserialize first sends a
 * failed status to throwSmsError, then reads the whole body and hands it to the private body
 * function. That function walks the JSON object one field at a time and fills appId, roleName and
 * the list of server group launch configurations on the builder. Each list element is parsed by
 * deserializeServerGroupLaunchConfigurationDocument on the same deserializer, so that parser and
 * this loop share one read position.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.GetAppLaunchConfigurationResponse
import aws.sdk.kotlin.services.sms.model.ServerGroupLaunchConfiguration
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

internal class GetAppLaunchConfigurationOperationDeserializer : HttpDeserialize<GetAppLaunchConfigurationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetAppLaunchConfigurationResponse {
        // The status is checked before the builder exists, so an error response is passed to
        // throwSmsError and is never parsed as this response type.
        if (!response.status.isSuccess()) throwSmsError(context, response)
        val builder = GetAppLaunchConfigurationResponse.Builder()
        // If readAll gives null, no parsing happens and build() returns a response with every
        // member unset.
        response.body.readAll()?.let { deserializeGetAppLaunchConfigurationOperationBody(builder, it) }
        return builder.build()
    }
}

private fun deserializeGetAppLaunchConfigurationOperationBody(builder: GetAppLaunchConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appId"))
    val ROLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleName"))
    val SERVERGROUPLAUNCHCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("serverGroupLaunchConfigurations"))
    // Registering the descriptors gives each one the index that findNextFieldIndex reports. A
    // field that is not registered falls through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPID_DESCRIPTOR)
        field(ROLENAME_DESCRIPTOR)
        field(SERVERGROUPLAUNCHCONFIGURATIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPID_DESCRIPTOR.index -> builder.appId = deserializeString()
                ROLENAME_DESCRIPTOR.index -> builder.roleName = deserializeString()
                SERVERGROUPLAUNCHCONFIGURATIONS_DESCRIPTOR.index -> builder.serverGroupLaunchConfigurations = deserializer.deserializeList(SERVERGROUPLAUNCHCONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<ServerGroupLaunchConfiguration>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed by deserializeNull and is not added, so
                        // [x, null, y] yields a list of two.
                        if (nextHasValue()) {
                            col0.add(deserializeServerGroupLaunchConfigurationDocument(deserializer))
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // findNextFieldIndex returns null at the end of the object. Unknown names are
                // skipped, so extra members in the response do not break the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
