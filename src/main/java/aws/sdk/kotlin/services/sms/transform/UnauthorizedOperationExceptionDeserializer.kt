/*
 * Builds an UnauthorizedOperationException from an error response body. throwSmsError calls
 * deserialize with a response rebuilt around the payload it has already read, so reading the body
 * again here still yields the bytes. deserializeUnauthorizedOperationExceptionError then copies
 * the JSON message into the builder.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.UnauthorizedOperationException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class UnauthorizedOperationExceptionDeserializer : HttpDeserialize<UnauthorizedOperationException> {
    /**
     * No status check is made here, because the caller has already decided the response is this
     * error.
     */
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UnauthorizedOperationException {
        val builder = UnauthorizedOperationException.Builder()
        val payload = response.body.readAll()
        // A null payload leaves the builder empty, which gives an exception with no message rather
        // than a failure.
        if (payload != null) {
            deserializeUnauthorizedOperationExceptionError(builder, payload)
        }
        return builder.build()
    }
}

internal fun deserializeUnauthorizedOperationExceptionError(builder: UnauthorizedOperationException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Only message is kept. For {"message":"denied","code":7} the exception gets the message
        // denied and code is skipped.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
