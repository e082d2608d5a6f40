/*
 * Serializes a delete-app-validation-configuration request into JSON bytes. A descriptor for the
 * single appId field is built on each call and drives a struct serializer that writes only the
 * fields that are present.
 */
@file:JvmName("DeleteAppValidationConfigurationOperationSerializerKt")

package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.DeleteAppValidationConfigurationRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteAppValidationConfigurationOperationBody(context: ExecutionContext, input: DeleteAppValidationConfigurationRequest): ByteArray  { 
    val serializer = JsonSerializer()
    
    // The JSON key name comes from this descriptor, not from the Kotlin property name.
    val APPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appId"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        
        field(APPID_DESCRIPTOR)
        
    }
    
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        
        // A null appId is skipped, which gives an empty object body; for example, appId "a-1"
        // writes {"appId":"a-1"}.
        input.appId?.let { field(APPID_DESCRIPTOR, it) }
        
        
        
    }
    return serializer.toByteArray()}
