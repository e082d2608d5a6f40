package aws.sdk.kotlin.services.sms

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

/**
 * Sets the static user agent metadata for the GenerateTemplate operation.
 */
internal object GenerateTemplateUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        // Each operation assigns this same value; edit awsUserAgentMetadata, not here.
        config.staticMetadata = awsUserAgentMetadata
    }
}
