package aws.sdk.kotlin.services.sms

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

/**
 * Sets the AWS JSON protocol service shape name and version for the GetAppValidationConfiguration operation.
 */
internal object GetAppValidationConfigurationProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(config: AwsJsonProtocol.Config) {
        // Shape name text must match the other operations exactly, including its underscores.
        config.serviceShapeName = "AWSServerMigrationService_V2016_10_24"
        config.version = "1.1"
    }
}
