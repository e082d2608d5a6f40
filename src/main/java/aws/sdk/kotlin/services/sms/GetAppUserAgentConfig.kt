package aws.sdk.kotlin.services.sms

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

/**
 * Sets the static user agent metadata for the GetApp operation.
 */
internal object GetAppUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        // No per-operation metadata; the shared service-level value is used unchanged.
        config.staticMetadata = awsUserAgentMetadata
    }
}
