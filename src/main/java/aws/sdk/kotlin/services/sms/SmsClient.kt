/*
 * Declares the public SMS client: a Config carrying the endpoint, one suspend function per
 * operation, and a companion invoke that builds the client. Each function takes a request model
 * and returns its response model. invoke applies the caller's block to a fresh Config and passes
 * it to DefaultSmsClient, which sends every call to that endpoint. endpointUrl is lateinit with no
 * default, so the block has to set it before any operation is called. The functions must be called
 * from a coroutine, as the example does inside runBlocking.
 */
package aws.sdk.kotlin.services.sms

import aws.sdk.kotlin.services.sms.model.*

/**
 * The client of the SMS service: one suspend function per operation. Create it with
 * `SmsClient { endpointUrl = "http://host:port" }`.
 */
public interface SmsClient {
    // Mutable, and handed to DefaultSmsClient without copying, so the client keeps this exact
    // instance and reads endpointUrl each time it sends a request.
    public class Config {
        /** The service endpoint every request is sent to. */
        public lateinit var endpointUrl: String
    }

    // In DefaultSmsClient, each function suspends until the HTTP answer is read and deserialized,
    // and network failures reach the caller as exceptions.
    public suspend fun createApp(input: CreateAppRequest): CreateAppResponse
    public suspend fun getApp(input: GetAppRequest): GetAppResponse
    public suspend fun updateApp(input: UpdateAppRequest): UpdateAppResponse
    public suspend fun launchApp(input: LaunchAppRequest): LaunchAppResponse
    public suspend fun terminateApp(input: TerminateAppRequest): TerminateAppResponse
    public suspend fun putAppReplicationConfiguration(input: PutAppReplicationConfigurationRequest): PutAppReplicationConfigurationResponse
    public suspend fun getAppReplicationConfiguration(input: GetAppReplicationConfigurationRequest): GetAppReplicationConfigurationResponse
    public suspend fun startAppReplication(input: StartAppReplicationRequest): StartAppReplicationResponse
    public suspend fun stopAppReplication(input: StopAppReplicationRequest): StopAppReplicationResponse
    public suspend fun startOnDemandAppReplication(input: StartOnDemandAppReplicationRequest): StartOnDemandAppReplicationResponse
    public suspend fun getAppLaunchConfiguration(input: GetAppLaunchConfigurationRequest): GetAppLaunchConfigurationResponse
    public suspend fun generateTemplate(input: GenerateTemplateRequest): GenerateTemplateResponse
    public suspend fun generateChangeSet(input: GenerateChangeSetRequest): GenerateChangeSetResponse
    public suspend fun putAppValidationConfiguration(input: PutAppValidationConfigurationRequest): PutAppValidationConfigurationResponse
    public suspend fun getAppValidationConfiguration(input: GetAppValidationConfigurationRequest): GetAppValidationConfigurationResponse
    public suspend fun deleteAppValidationConfiguration(input: DeleteAppValidationConfigurationRequest): DeleteAppValidationConfigurationResponse
    public suspend fun getAppValidationOutput(input: GetAppValidationOutputRequest): GetAppValidationOutputResponse
    public suspend fun getServers(input: GetServersRequest): GetServersResponse
    public suspend fun deleteServerCatalog(input: DeleteServerCatalogRequest): DeleteServerCatalogResponse
    public suspend fun createReplicationJob(input: CreateReplicationJobRequest): CreateReplicationJobResponse
    public suspend fun getReplicationJobs(input: GetReplicationJobsRequest): GetReplicationJobsResponse
    public suspend fun updateReplicationJob(input: UpdateReplicationJobRequest): UpdateReplicationJobResponse
    public suspend fun deleteReplicationJob(input: DeleteReplicationJobRequest): DeleteReplicationJobResponse
    public suspend fun startOnDemandReplicationRun(input: StartOnDemandReplicationRunRequest): StartOnDemandReplicationRunResponse
    public suspend fun getConnectors(input: GetConnectorsRequest): GetConnectorsResponse
    public suspend fun disassociateConnector(input: DisassociateConnectorRequest): DisassociateConnectorResponse

    public companion object {
        public operator fun invoke(block: Config.() -> Unit): SmsClient = DefaultSmsClient(Config().apply(block))
    }
}
