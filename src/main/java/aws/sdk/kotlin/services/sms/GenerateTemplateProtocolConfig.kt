package aws.sdk.kotlin.services.sms

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

/**
 * Sets the AWS JSON protocol service shape name and version for the GenerateTemplate operation.
 */
internal object GenerateTemplateProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "AWSServerMigrationService_V2016_10_24"
        // Protocol version 1.1, kept identical across every operation of this service.
        config.version = "1.1"
    }
}
