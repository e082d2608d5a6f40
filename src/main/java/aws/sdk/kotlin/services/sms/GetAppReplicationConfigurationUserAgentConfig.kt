package aws.sdk.kotlin.services.sms

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

/**
 * Sets the static user agent metadata for the GetAppReplicationConfiguration operation.
 */
internal object GetAppReplicationConfigurationUserAgentConfig : (UserAgent.Config) -> Unit {
    /**
     * Reads no input from config; it only assigns the shared metadata value.
     */
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
