package aws.sdk.kotlin.services.sms

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

/**
 * Sets the AWS JSON protocol service shape name and version for the GetApp operation.
 */
internal object GetAppProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "AWSServerMigrationService_V2016_10_24"
        // Version string "1.1" must stay equal to the other operations' configs.
        config.version = "1.1"
    }
}
