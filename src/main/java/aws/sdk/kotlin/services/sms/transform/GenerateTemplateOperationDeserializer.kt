/*
 * Turns a GenerateTemplate HTTP response into its response object. Error statuses go to
 * throwSmsError; on success the body is read in full, and only its s3Location object is decoded
 * into the builder, while any other key is skipped.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.GenerateTemplateResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GenerateTemplateOperationDeserializer : HttpDeserialize<GenerateTemplateResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GenerateTemplateResponse {
        // This check runs before the body is touched, so an error response is never parsed as a
        // template result.
        if (!response.status.isSuccess()) throwSmsError(context, response)
        val builder = GenerateTemplateResponse.Builder()
        // When readAll yields null, parsing is skipped and the response is built with s3Location
        // null.
        response.body.readAll()?.let { deserializeGenerateTemplateOperationBody(builder, it) }
        return builder.build()
    }
}

private fun deserializeGenerateTemplateOperationBody(builder: GenerateTemplateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val S3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3Location"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3LOCATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested location is read from the same deserializer, so that reader must
                // consume the whole inner object before the loop asks for the next key.
                S3LOCATION_DESCRIPTOR.index -> builder.s3Location = deserializeS3LocationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
