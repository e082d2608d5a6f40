/*
 * Builds a GetAppValidationConfigurationResponse from an HTTP response. A failed status is handed
 * to throwSmsError first. Otherwise the body is read in full and the private function fills two
 * lists on the builder: app-level and server-group-level validation configurations. Each list is
 * read through deserializer.deserializeList, and its elements are parsed by the matching document
 * function on the same deserializer. Because that function and the struct loop share one read
 * position, each element parser must consume exactly one element.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.AppValidationConfiguration
import aws.sdk.kotlin.services.sms.model.GetAppValidationConfigurationResponse
import aws.sdk.kotlin.services.sms.model.ServerGroupValidationConfiguration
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

internal class GetAppValidationConfigurationOperationDeserializer : HttpDeserialize<GetAppValidationConfigurationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetAppValidationConfigurationResponse {
        // Only a status that isSuccess accepts reaches body parsing.
        if (!response.status.isSuccess()) throwSmsError(context, response)
        val builder = GetAppValidationConfigurationResponse.Builder()
        // A null body leaves both lists unset on the built response.
        response.body.readAll()?.let { deserializeGetAppValidationConfigurationOperationBody(builder, it) }
        return builder.build()
    }
}

private fun deserializeGetAppValidationConfigurationOperationBody(builder: GetAppValidationConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPVALIDATIONCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("appValidationConfigurations"))
    val SERVERGROUPVALIDATIONCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("serverGroupValidationConfigurations"))
    // The order of the field calls assigns the descriptor indexes that the when branches below
    // compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPVALIDATIONCONFIGURATIONS_DESCRIPTOR)
        field(SERVERGROUPVALIDATIONCONFIGURATIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPVALIDATIONCONFIGURATIONS_DESCRIPTOR.index -> builder.appValidationConfigurations = deserializer.deserializeList(APPVALIDATIONCONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<AppValidationConfiguration>()
                    while (hasNextElement()) {
                        // A JSON null inside the array is consumed and skipped, so [v, null] gives
                        // a list holding only v.
                        if (nextHasValue()) {
                            col0.add(deserializeAppValidationConfigurationDocument(deserializer))
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // Each branch builds its own col0 inside its own lambda, so the two lists never
                // mix. If the same field appears twice, the later list replaces the earlier one on
                // the builder.
                SERVERGROUPVALIDATIONCONFIGURATIONS_DESCRIPTOR.index -> builder.serverGroupValidationConfigurations = deserializer.deserializeList(SERVERGROUPVALIDATIONCONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<ServerGroupValidationConfiguration>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            // Server group entries use their own document parser, so the two lists
                            // may have different element shapes.
                            col0.add(deserializeServerGroupValidationConfigurationDocument(deserializer))
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // Returning null means the object is finished. Names not registered above are
                // skipped, not rejected.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
