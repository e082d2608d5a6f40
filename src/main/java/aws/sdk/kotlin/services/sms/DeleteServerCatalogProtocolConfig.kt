/*
 * Sets the service shape name and protocol version AwsJsonProtocol uses for deleteServerCatalog
 * requests in DefaultSmsClient.
 */
package aws.sdk.kotlin.services.sms

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DeleteServerCatalogProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "AWSServerMigrationService_V2016_10_24"
        config.version = "1.1"
    }
}
