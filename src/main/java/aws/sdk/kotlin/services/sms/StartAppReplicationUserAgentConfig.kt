/*
 * Copies the shared awsUserAgentMetadata into the user-agent config as static metadata for
 * StartAppReplication requests.
 */
package aws.sdk.kotlin.services.sms

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object StartAppReplicationUserAgentConfig : (Config) -> Unit {
    override fun invoke(builder: Config) {
        builder.staticMetadata = awsUserAgentMetadata
    }
}
