/*
 * Puts the shared awsUserAgentMetadata into the user-agent config's static metadata for
 * StopAppReplication requests.
 */
package aws.sdk.kotlin.services.sms

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object StopAppReplicationUserAgentConfig : (Config) -> Unit {
    override fun invoke(builder: Config) {
        builder.staticMetadata = awsUserAgentMetadata
    }
}
