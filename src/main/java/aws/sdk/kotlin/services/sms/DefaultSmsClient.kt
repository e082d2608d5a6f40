/*
 * Implements each SmsClient operation as one HTTP exchange over the JDK HttpClient. Every public
 * method only names its operation and hands roundTrip its own serializer, deserializer, protocol
 * config and user-agent config, so all request handling lives in roundTrip. roundTrip serializes
 * the input into a smithy request builder and lets AwsJsonProtocol and UserAgent add their
 * settings to that builder. It then copies the result into a java.net.http request aimed at
 * config.endpointUrl and suspends until the answer arrives. The answer's status, headers and body
 * are wrapped as a smithy HttpResponse for the deserializer, which builds the typed response.
 * Across calls, the only shared state is config and one HttpClient.
 */
package aws.sdk.kotlin.services.sms

import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol
import aws.sdk.kotlin.services.sms.model.*
import aws.sdk.kotlin.services.sms.transform.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

/**
 * config is the same instance the SmsClient factory filled in, and roundTrip reads endpointUrl on
 * every call. Because endpointUrl is lateinit, a client created without setting it fails with
 * UninitializedPropertyAccessException at its first request, not at construction.
 */
internal class DefaultSmsClient(private val config: SmsClient.Config) : SmsClient {
    /**
     * Built once per client and reused by every operation. The JDK HttpClient serves concurrent
     * requests, so parallel coroutines share it.
     */
    private val httpClient = HttpClient.newHttpClient()

    /**
     * Every operation below follows this pattern. The string is the operation name given to the
     * ExecutionContext, the serializer and deserializer are new instances per call, and the two
     * config objects are singletons. A new operation needs all four pieces for its own name.
     */
    override suspend fun createApp(input: CreateAppRequest): CreateAppResponse =
        roundTrip("CreateApp", input, CreateAppOperationSerializer(), CreateAppOperationDeserializer(), CreateAppProtocolConfig, CreateAppUserAgentConfig)

    override suspend fun getApp(input: GetAppRequest): GetAppResponse =
        roundTrip("GetApp", input, GetAppOperationSerializer(), GetAppOperationDeserializer(), GetAppProtocolConfig, GetAppUserAgentConfig)

    override suspend fun updateApp(input: UpdateAppRequest): UpdateAppResponse =
        roundTrip("UpdateApp", input, UpdateAppOperationSerializer(), UpdateAppOperationDeserializer(), UpdateAppProtocolConfig, UpdateAppUserAgentConfig)

    override suspend fun launchApp(input: LaunchAppRequest): LaunchAppResponse =
        roundTrip("LaunchApp", input, LaunchAppOperationSerializer(), LaunchAppOperationDeserializer(), LaunchAppProtocolConfig, LaunchAppUserAgentConfig)

    override suspend fun terminateApp(input: TerminateAppRequest): TerminateAppResponse =
        roundTrip("TerminateApp", input, TerminateAppOperationSerializer(), TerminateAppOperationDeserializer(), TerminateAppProtocolConfig, TerminateAppUserAgentConfig)

    override suspend fun putAppReplicationConfiguration(input: PutAppReplicationConfigurationRequest): PutAppReplicationConfigurationResponse =
        roundTrip("PutAppReplicationConfiguration", input, PutAppReplicationConfigurationOperationSerializer(), PutAppReplicationConfigurationOperationDeserializer(), PutAppReplicationConfigurationProtocolConfig, PutAppReplicationConfigurationUserAgentConfig)

    override suspend fun getAppReplicationConfiguration(input: GetAppReplicationConfigurationRequest): GetAppReplicationConfigurationResponse =
        roundTrip("GetAppReplicationConfiguration", input, GetAppReplicationConfigurationOperationSerializer(), GetAppReplicationConfigurationOperationDeserializer(), GetAppReplicationConfigurationProtocolConfig, GetAppReplicationConfigurationUserAgentConfig)

    override suspend fun startAppReplication(input: StartAppReplicationRequest): StartAppReplicationResponse =
        roundTrip("StartAppReplication", input, StartAppReplicationOperationSerializer(), StartAppReplicationOperationDeserializer(), StartAppReplicationProtocolConfig, StartAppReplicationUserAgentConfig)

    override suspend fun stopAppReplication(input: StopAppReplicationRequest): StopAppReplicationResponse =
        roundTrip("StopAppReplication", input, StopAppReplicationOperationSerializer(), StopAppReplicationOperationDeserializer(), StopAppReplicationProtocolConfig, StopAppReplicationUserAgentConfig)

    override suspend fun startOnDemandAppReplication(input: StartOnDemandAppReplicationRequest): StartOnDemandAppReplicationResponse =
        roundTrip("StartOnDemandAppReplication", input, StartOnDemandAppReplicationOperationSerializer(), StartOnDemandAppReplicationOperationDeserializer(), StartOnDemandAppReplicationProtocolConfig, StartOnDemandAppReplicationUserAgentConfig)

    override suspend fun getAppLaunchConfiguration(input: GetAppLaunchConfigurationRequest): GetAppLaunchConfigurationResponse =
        roundTrip("GetAppLaunchConfiguration", input, GetAppLaunchConfigurationOperationSerializer(), GetAppLaunchConfigurationOperationDeserializer(), GetAppLaunchConfigurationProtocolConfig, GetAppLaunchConfigurationUserAgentConfig)

    override suspend fun generateTemplate(input: GenerateTemplateRequest): GenerateTemplateResponse =
        roundTrip("GenerateTemplate", input, GenerateTemplateOperationSerializer(), GenerateTemplateOperationDeserializer(), GenerateTemplateProtocolConfig, GenerateTemplateUserAgentConfig)

    override suspend fun generateChangeSet(input: GenerateChangeSetRequest): GenerateChangeSetResponse =
        roundTrip("GenerateChangeSet", input, GenerateChangeSetOperationSerializer(), GenerateChangeSetOperationDeserializer(), GenerateChangeSetProtocolConfig, GenerateChangeSetUserAgentConfig)

    override suspend fun putAppValidationConfiguration(input: PutAppValidationConfigurationRequest): PutAppValidationConfigurationResponse =
        roundTrip("PutAppValidationConfiguration", input, PutAppValidationConfigurationOperationSerializer(), PutAppValidationConfigurationOperationDeserializer(), PutAppValidationConfigurationProtocolConfig, PutAppValidationConfigurationUserAgentConfig)

    override suspend fun getAppValidationConfiguration(input: GetAppValidationConfigurationRequest): GetAppValidationConfigurationResponse =
        roundTrip("GetAppValidationConfiguration", input, GetAppValidationConfigurationOperationSerializer(), GetAppValidationConfigurationOperationDeserializer(), GetAppValidationConfigurationProtocolConfig, GetAppValidationConfigurationUserAgentConfig)

    override suspend fun deleteAppValidationConfiguration(input: DeleteAppValidationConfigurationRequest): DeleteAppValidationConfigurationResponse =
        roundTrip("DeleteAppValidationConfiguration", input, DeleteAppValidationConfigurationOperationSerializer(), DeleteAppValidationConfigurationOperationDeserializer(), DeleteAppValidationConfigurationProtocolConfig, DeleteAppValidationConfigurationUserAgentConfig)

    override suspend fun getAppValidationOutput(input: GetAppValidationOutputRequest): GetAppValidationOutputResponse =
        roundTrip("GetAppValidationOutput", input, GetAppValidationOutputOperationSerializer(), GetAppValidationOutputOperationDeserializer(), GetAppValidationOutputProtocolConfig, GetAppValidationOutputUserAgentConfig)

    override suspend fun getServers(input: GetServersRequest): GetServersResponse =
        roundTrip("GetServers", input, GetServersOperationSerializer(), GetServersOperationDeserializer(), GetServersProtocolConfig, GetServersUserAgentConfig)

    override suspend fun deleteServerCatalog(input: DeleteServerCatalogRequest): DeleteServerCatalogResponse =
        roundTrip("DeleteServerCatalog", input, DeleteServerCatalogOperationSerializer(), DeleteServerCatalogOperationDeserializer(), DeleteServerCatalogProtocolConfig, DeleteServerCatalogUserAgentConfig)

    override suspend fun createReplicationJob(input: CreateReplicationJobRequest): CreateReplicationJobResponse =
        roundTrip("CreateReplicationJob", input, CreateReplicationJobOperationSerializer(), CreateReplicationJobOperationDeserializer(), CreateReplicationJobProtocolConfig, CreateReplicationJobUserAgentConfig)

    override suspend fun getReplicationJobs(input: GetReplicationJobsRequest): GetReplicationJobsResponse =
        roundTrip("GetReplicationJobs", input, GetReplicationJobsOperationSerializer(), GetReplicationJobsOperationDeserializer(), GetReplicationJobsProtocolConfig, GetReplicationJobsUserAgentConfig)

    override suspend fun updateReplicationJob(input: UpdateReplicationJobRequest): UpdateReplicationJobResponse =
        roundTrip("UpdateReplicationJob", input, UpdateReplicationJobOperationSerializer(), UpdateReplicationJobOperationDeserializer(), UpdateReplicationJobProtocolConfig, UpdateReplicationJobUserAgentConfig)

    override suspend fun deleteReplicationJob(input: DeleteReplicationJobRequest): DeleteReplicationJobResponse =
        roundTrip("DeleteReplicationJob", input, DeleteReplicationJobOperationSerializer(), DeleteReplicationJobOperationDeserializer(), DeleteReplicationJobProtocolConfig, DeleteReplicationJobUserAgentConfig)

    override suspend fun startOnDemandReplicationRun(input: StartOnDemandReplicationRunRequest): StartOnDemandReplicationRunResponse =
        roundTrip("StartOnDemandReplicationRun", input, StartOnDemandReplicationRunOperationSerializer(), StartOnDemandReplicationRunOperationDeserializer(), StartOnDemandReplicationRunProtocolConfig, StartOnDemandReplicationRunUserAgentConfig)

    override suspend fun getConnectors(input: GetConnectorsRequest): GetConnectorsResponse =
        roundTrip("GetConnectors", input, GetConnectorsOperationSerializer(), GetConnectorsOperationDeserializer(), GetConnectorsProtocolConfig, GetConnectorsUserAgentConfig)

    override suspend fun disassociateConnector(input: DisassociateConnectorRequest): DisassociateConnectorResponse =
        roundTrip("DisassociateConnector", input, DisassociateConnectorOperationSerializer(), DisassociateConnectorOperationDeserializer(), DisassociateConnectorProtocolConfig, DisassociateConnectorUserAgentConfig)

    /** Serializes [input], adds the protocol and user-agent headers, sends the request and deserializes the answer. */
    private suspend fun <I, O> roundTrip(
        operationName: String,
        input: I,
        serializer: HttpSerialize<I>,
        deserializer: HttpDeserialize<O>,
        protocolConfig: (AwsJsonProtocol.Config) -> Unit,
        userAgentConfig: (UserAgent.Config) -> Unit,
    ): O {
        // Created first because the serializer, the protocol install and the deserializer all
        // receive this same context for the call.
        val context = ExecutionContext(operationName)
        // Turns the typed input into a mutable request builder with method, path, headers and
        // body. Every later step edits or reads this builder.
        val builder = serializer.serialize(context, input)
        // The config lambda supplies the service shape name and version, and install writes the
        // protocol settings onto the builder. This step and the next must run before the headers
        // are copied below, or the sent request would lack them.
        AwsJsonProtocol(protocolConfig).install(context, builder)
        // Adds the user-agent metadata from userAgentConfig to the same builder.
        UserAgent(userAgentConfig).install(builder)

        val request = HttpRequest.newBuilder(URI(config.endpointUrl.trimEnd('/') + builder.urlBuilder.path))
            .method(builder.method.name, HttpRequest.BodyPublishers.ofByteArray(builder.body.readAll() ?: ByteArray(0)))
        // Copies every header that the serializer and both install steps added. A name the JDK
        // client restricts, such as Content-Length, makes request.header throw
        // IllegalArgumentException.
        builder.headers.forEach { (name, value) -> request.header(name, value) }
        // sendAsync returns a CompletableFuture, and await suspends the coroutine until it
        // completes, so no thread waits on the network. A connection failure completes the future
        // exceptionally, and await rethrows it to the caller. The whole body is buffered in
        // memory.
        val answer = httpClient.sendAsync(request.build(), BodyHandlers.ofByteArray()).await()

        val headers = Headers()
        // Keeps only the first value of each header name. For example, an answer with two
        // Set-Cookie lines hands the deserializer just the first.
        answer.headers().map().forEach { (name, values) -> headers[name] = values.first() }
        // Passes the status, headers and buffered body, with the same context, to the
        // deserializer. roundTrip does not check the status itself, so the deserializer alone
        // decides how a non-success answer is handled.
        return deserializer.deserialize(context, HttpResponse(HttpStatusCode(answer.statusCode()), headers, ByteArrayContent(answer.body())))
    }
}
