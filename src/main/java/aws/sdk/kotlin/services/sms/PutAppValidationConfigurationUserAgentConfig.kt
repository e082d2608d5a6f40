/*
 * Sets the user-agent middleware's static metadata to the package-level awsUserAgentMetadata value
 * for this operation.
 */
package aws.sdk.kotlin.services.sms

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object PutAppValidationConfigurationUserAgentConfig : (Config) -> Unit {
    override fun invoke(builder: Config) {
        builder.staticMetadata = awsUserAgentMetadata
    }
}
