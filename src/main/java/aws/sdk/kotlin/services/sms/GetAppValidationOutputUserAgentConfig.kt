package aws.sdk.kotlin.services.sms

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

/**
 * Sets the static user agent metadata for the GetAppValidationOutput operation.
 */
internal object GetAppValidationOutputUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        // Identical to the other operations; user agent metadata is service-wide.
        config.staticMetadata = awsUserAgentMetadata
    }
}
