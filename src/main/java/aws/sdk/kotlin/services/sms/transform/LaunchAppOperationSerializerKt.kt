/*
 * Encodes a LaunchAppRequest as a JSON object whose only declared field is "appId". The
 * descriptors are rebuilt on each call, and the finished serializer's bytes are returned.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.LaunchAppRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLaunchAppOperationBody(context: ExecutionContext,input: LaunchAppRequest): ByteArray {
    val serializer = JsonSerializer()
    val APPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null appId is left out entirely, so the struct has no fields. A value such as "app-1"
        // is written as "appId":"app-1".
        input.appId?.let { field(APPID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
