/*
 * Gives disassociateConnector requests the shared awsUserAgentMetadata as their static user-agent
 * metadata.
 */
package aws.sdk.kotlin.services.sms

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DisassociateConnectorUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
