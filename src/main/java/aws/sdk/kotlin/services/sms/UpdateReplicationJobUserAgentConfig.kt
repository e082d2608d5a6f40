/*
 * Reuses the package's awsUserAgentMetadata as the user-agent config's static metadata for
 * UpdateReplicationJob requests.
 */
package aws.sdk.kotlin.services.sms

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object UpdateReplicationJobUserAgentConfig : (Config) -> Unit {
    override fun invoke(builder: Config) {
        builder.staticMetadata = awsUserAgentMetadata
    }
}
