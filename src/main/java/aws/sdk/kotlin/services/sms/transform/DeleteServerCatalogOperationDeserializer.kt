/*
 * Turns the HTTP response for DeleteServerCatalog into a response object without reading any body.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.DeleteServerCatalogResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeleteServerCatalogOperationDeserializer : HttpDeserialize<DeleteServerCatalogResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteServerCatalogResponse {
        // A non-success status is routed to throwDeleteServerCatalogError; on success the body is
        // never read, and an empty builder is built.
        if (!response.status.isSuccess()) throwDeleteServerCatalogError(context, response)
        val builder = DeleteServerCatalogResponse.Builder()
        return builder.build()
    }
}
