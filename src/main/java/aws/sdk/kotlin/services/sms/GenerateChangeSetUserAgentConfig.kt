package aws.sdk.kotlin.services.sms

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

/**
 * Sets the static user agent metadata for the GenerateChangeSet operation.
 */
internal object GenerateChangeSetUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        // Same shared metadata value as every other operation of this service.
        config.staticMetadata = awsUserAgentMetadata
    }
}
