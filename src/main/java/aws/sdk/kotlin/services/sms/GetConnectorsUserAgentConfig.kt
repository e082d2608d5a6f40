package aws.sdk.kotlin.services.sms

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

/**
 * Sets the static user agent metadata for the GetConnectors operation.
 */
internal object GetConnectorsUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        // Uses the package-level awsUserAgentMetadata shared by all operations.
        config.staticMetadata = awsUserAgentMetadata
    }
}
