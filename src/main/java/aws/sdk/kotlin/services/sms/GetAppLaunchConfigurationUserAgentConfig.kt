package aws.sdk.kotlin.services.sms

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

/**
 * Sets the static user agent metadata for the GetAppLaunchConfiguration operation.
 */
internal object GetAppLaunchConfigurationUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        // Points at the service-wide metadata so all operations report alike.
        config.staticMetadata = awsUserAgentMetadata
    }
}
