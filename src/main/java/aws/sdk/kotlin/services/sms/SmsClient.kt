package aws.sdk.kotlin.services.sms

import aws.sdk.kotlin.services.sms.model.*

/**
 * The client of the SMS service: one suspend function per operation. Create it with
 * `SmsClient { endpointUrl = "http://host:port" }`.
 */
public interface SmsClient {
    public class Config {
        /** The service endpoint every request is sent to. */
        public lateinit var endpointUrl: String
    }

    public suspend fun createApp(input: CreateAppRequest): CreateAppResponse
    public suspend fun getApp(input: GetAppRequest): GetAppResponse
    public suspend fun updateApp(input: UpdateAppRequest): UpdateAppResponse
    public suspend fun launchApp(input: LaunchAppRequest): LaunchAppResponse
    public suspend fun terminateApp(input: TerminateAppRequest): TerminateAppResponse

    public companion object {
        public operator fun invoke(block: Config.() -> Unit): SmsClient = DefaultSmsClient(Config().apply(block))
    }
}
