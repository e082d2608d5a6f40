/*
 * Maps a DisassociateConnector HTTP response to its result. Any non-success status goes to
 * throwDisassociateConnectorError, which always throws and so satisfies the return type. A success
 * yields an empty response object.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.DisassociateConnectorResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DisassociateConnectorOperationDeserializer : HttpDeserialize<DisassociateConnectorResponse> {
    
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DisassociateConnectorResponse = 
        if (!response.status.isSuccess()) throwDisassociateConnectorError(context, response)
        else {
            // No fields are read from the success body; the builder is built as it stands.
            val builder = DisassociateConnectorResponse.Builder()
            
            builder.build()
        }
}
