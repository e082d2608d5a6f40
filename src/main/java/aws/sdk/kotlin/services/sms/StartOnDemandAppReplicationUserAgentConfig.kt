/*
 * Gives StartOnDemandAppReplication's user-agent config the package's shared awsUserAgentMetadata
 * as its static metadata.
 */
package aws.sdk.kotlin.services.sms

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object StartOnDemandAppReplicationUserAgentConfig : (Config) -> Unit {
    override fun invoke(builder: Config) {
        builder.staticMetadata = awsUserAgentMetadata
    }
}
