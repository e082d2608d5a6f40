/*
 * Builds the HTTP request for the delete-app-validation-configuration call: a POST to the root
 * path whose JSON body comes from serializeDeleteAppValidationConfigurationOperationBody, with the
 * content type added afterwards.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.DeleteAppValidationConfigurationRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

public class DeleteAppValidationConfigurationOperationSerializer : HttpSerialize<DeleteAppValidationConfigurationRequest> {
    public override suspend fun serialize(context: ExecutionContext, input: DeleteAppValidationConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        
        // The body is fully serialized up front, so the request carries a fixed byte payload.
        builder.body = ByteArrayContent(serializeDeleteAppValidationConfigurationOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder untouched.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
        }
    }
