package aws.sdk.kotlin.services.sms

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

/**
 * Sets the AWS JSON protocol service shape name and version for the GetAppValidationOutput operation.
 */
internal object GetAppValidationOutputProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "AWSServerMigrationService_V2016_10_24"
        // Version 1.1 is shared by every operation config here; change them together.
        config.version = "1.1"
    }
}
