package aws.sdk.kotlin.services.sms

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

/**
 * Sets the AWS JSON protocol service shape name and version for the GetAppLaunchConfiguration operation.
 */
internal object GetAppLaunchConfigurationProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(config: AwsJsonProtocol.Config) {
        // Service shape name is constant for this service; every operation sets identical text.
        config.serviceShapeName = "AWSServerMigrationService_V2016_10_24"
        config.version = "1.1"
    }
}
