/*
 * Sets the same service shape name and JSON protocol version 1.1 on the AWS JSON config for
 * StartOnDemandAppReplication.
 */
package aws.sdk.kotlin.services.sms

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object StartOnDemandAppReplicationProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(builder: AwsJsonProtocol.Config) {
        builder.serviceShapeName = "AWSServerMigrationService_V2016_10_24"
        builder.version = "1.1"
    }
}
