/*
 * Builds a GetAppValidationOutputResponse from an HTTP response. A failed status goes to
 * throwSmsError. Otherwise the body is read whole, and the private function fills
 * validationOutputList, taking each element from deserializeValidationOutputDocument on the shared
 * deserializer.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.GetAppValidationOutputResponse
import aws.sdk.kotlin.services.sms.model.ValidationOutput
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

internal class GetAppValidationOutputOperationDeserializer : HttpDeserialize<GetAppValidationOutputResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetAppValidationOutputResponse {
        // This check runs before the builder is created, so parsing only happens for a status that
        // isSuccess accepts.
        if (!response.status.isSuccess()) throwSmsError(context, response)
        val builder = GetAppValidationOutputResponse.Builder()
        // When readAll yields null, the response is built with validationOutputList unset.
        response.body.readAll()?.let { deserializeGetAppValidationOutputOperationBody(builder, it) }
        return builder.build()
    }
}

private fun deserializeGetAppValidationOutputOperationBody(builder: GetAppValidationOutputResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val VALIDATIONOUTPUTLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("validationOutputList"))
    // The list descriptor must be registered for findNextFieldIndex to report its index. Otherwise
    // the field would be skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VALIDATIONOUTPUTLIST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                VALIDATIONOUTPUTLIST_DESCRIPTOR.index -> builder.validationOutputList = deserializer.deserializeList(VALIDATIONOUTPUTLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<ValidationOutput>()
                    while (hasNextElement()) {
                        // Only elements with a value are parsed. A JSON null is consumed by
                        // deserializeNull, so [o, null, o] yields two outputs.
                        if (nextHasValue()) {
                            col0.add(deserializeValidationOutputDocument(deserializer))
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // The loop ends on a null index. Unknown members are passed over with skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
