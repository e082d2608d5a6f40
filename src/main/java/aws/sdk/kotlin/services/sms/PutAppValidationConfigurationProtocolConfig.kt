/*
 * Fills an AWS JSON protocol config for PutAppValidationConfiguration with the fixed service shape
 * name and protocol version 1.1.
 */
package aws.sdk.kotlin.services.sms

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object PutAppValidationConfigurationProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(builder: AwsJsonProtocol.Config) {
        builder.serviceShapeName = "AWSServerMigrationService_V2016_10_24"
        builder.version = "1.1"
    }
}
