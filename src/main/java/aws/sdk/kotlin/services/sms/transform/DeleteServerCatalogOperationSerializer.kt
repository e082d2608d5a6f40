/*
 * Builds the DeleteServerCatalog HTTP request as a POST to the root path. The input is never read,
 * so no body or Content-Type header is set, unlike serializers that write a JSON payload.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.DeleteServerCatalogRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class DeleteServerCatalogOperationSerializer: HttpSerialize<DeleteServerCatalogRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteServerCatalogRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path = "/"
            
        }
        
    }
}
