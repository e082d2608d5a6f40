// Stand-in for the runtime's service-error helpers: parsed error details and the metadata they leave on an exception.
package aws.sdk.kotlin.runtime.http

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public interface ErrorDetails {
    public val code: String?
    public val message: String?
}

public data class AwsErrorDetails(override val code: String?, override val message: String?) : ErrorDetails

/** A copy of this response whose body is [payload], so that it can be read again. */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    HttpResponse(status, headers, payload?.let { ByteArrayContent(it) } ?: HttpBody.Empty)

public fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, errorDetails: ErrorDetails? = null) {
    exception.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode] = errorDetails?.code
    exception.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorMessage] = errorDetails?.message
    exception.sdkErrorMetadata.attributes[ServiceErrorMetadata.ProtocolResponse] = response
}
