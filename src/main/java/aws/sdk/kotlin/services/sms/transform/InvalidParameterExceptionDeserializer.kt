/*
 * Builds an InvalidParameterException from an HTTP error response: the whole body is read, and
 * when there is one, the JSON helper fills the builder. When the body is null, the exception is
 * built without a message.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.InvalidParameterException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class InvalidParameterExceptionDeserializer : HttpDeserialize<InvalidParameterException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidParameterException  {
        val builder = InvalidParameterException.Builder()
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeInvalidParameterExceptionError(builder, payload)
        }
        return builder.build()
    }
}
