package aws.sdk.kotlin.services.sms

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

/**
 * Sets the static user agent metadata for the GetAppValidationConfiguration operation.
 */
internal object GetAppValidationConfigurationUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        // Changing metadata for one operation means replacing this shared reference here.
        config.staticMetadata = awsUserAgentMetadata
    }
}
