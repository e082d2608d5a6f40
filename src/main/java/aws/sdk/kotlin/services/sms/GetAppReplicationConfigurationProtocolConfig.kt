package aws.sdk.kotlin.services.sms

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

/**
 * Sets the AWS JSON protocol service shape name and version for the GetAppReplicationConfiguration operation.
 */
internal object GetAppReplicationConfigurationProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    /**
     * Ignores existing config values; both fields are set to fixed constants.
     */
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "AWSServerMigrationService_V2016_10_24"
        config.version = "1.1"
    }
}
