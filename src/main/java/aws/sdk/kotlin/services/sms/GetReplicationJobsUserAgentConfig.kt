package aws.sdk.kotlin.services.sms

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

/**
 * Sets the static user agent metadata for the GetReplicationJobs operation.
 */
internal object GetReplicationJobsUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        // Same metadata reference as every sibling operation; no per-operation override.
        config.staticMetadata = awsUserAgentMetadata
    }
}
