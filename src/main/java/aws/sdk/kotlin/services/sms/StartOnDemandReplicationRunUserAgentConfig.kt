/*
 * Assigns awsUserAgentMetadata to the static metadata of the user-agent config for
 * StartOnDemandReplicationRun requests.
 */
package aws.sdk.kotlin.services.sms

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object StartOnDemandReplicationRunUserAgentConfig : (Config) -> Unit {
    override fun invoke(builder: Config) {
        builder.staticMetadata = awsUserAgentMetadata
    }
}
