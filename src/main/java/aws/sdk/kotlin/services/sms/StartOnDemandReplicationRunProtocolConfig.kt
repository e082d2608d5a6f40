/*
 * Writes the service shape name and version 1.1 into the AWS JSON protocol config used by
 * StartOnDemandReplicationRun.
 */
package aws.sdk.kotlin.services.sms

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object StartOnDemandReplicationRunProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(builder: AwsJsonProtocol.Config) {
        builder.serviceShapeName = "AWSServerMigrationService_V2016_10_24"
        builder.version = "1.1"
    }
}
