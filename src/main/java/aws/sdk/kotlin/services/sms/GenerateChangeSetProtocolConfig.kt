package aws.sdk.kotlin.services.sms

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

/**
 * Sets the AWS JSON protocol service shape name and version for the GenerateChangeSet operation.
 */
internal object GenerateChangeSetProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(config: AwsJsonProtocol.Config) {
        // Must equal the shape name used by every other operation of this service.
        config.serviceShapeName = "AWSServerMigrationService_V2016_10_24"
        config.version = "1.1"
    }
}
