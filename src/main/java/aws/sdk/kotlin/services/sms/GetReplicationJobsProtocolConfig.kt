package aws.sdk.kotlin.services.sms

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

/**
 * Sets the AWS JSON protocol service shape name and version for the GetReplicationJobs operation.
 */
internal object GetReplicationJobsProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    /**
     * Fixed constants for both fields; the incoming config's prior values are overwritten.
     */
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "AWSServerMigrationService_V2016_10_24"
        config.version = "1.1"
    }
}
