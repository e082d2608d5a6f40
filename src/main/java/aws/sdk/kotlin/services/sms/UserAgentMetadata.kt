package aws.sdk.kotlin.services.sms

/**
 * The static user-agent value every operation of this service sends.
 */
internal val awsUserAgentMetadata: String = "sms-kotlin-client/0.1.0"
