// In-memory stand-in for the SMS service, for the tests and the example only; it is not the real service.
package sms.standin

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.cfg.JsonNodeFeature
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.net.InetSocketAddress

private const val TARGET_PREFIX = "AWSServerMigrationService_V2016_10_24."
private const val CONTENT_TYPE = "application/x-amz-json-1.1"

// Numbers (timestamps) keep the form they were sent in.
private val mapper = ObjectMapper()
    .enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS)
    .configure(JsonNodeFeature.STRIP_TRAILING_BIGDECIMAL_ZEROES, false)
    .enable(JsonGenerator.Feature.WRITE_BIGDECIMAL_AS_PLAIN)

private class ApiError(val status: Int, val code: String, message: String) : Exception(message)

private fun missing(field: String) = ApiError(400, "MissingRequiredParameterException", "$field is required")

private fun invalid(text: String) = ApiError(400, "InvalidParameterException", text)

private fun notPermitted(text: String) = ApiError(400, "OperationNotPermittedException", text)

private fun now(): BigDecimal = BigDecimal.valueOf(System.currentTimeMillis(), 3)

private fun JsonNode.present(field: String): Boolean = has(field) && !get(field).isNull

/** Copies into this object the members of [src] named in [fields] that are present. */
private fun ObjectNode.copyFrom(src: JsonNode, vararg fields: String): ObjectNode {
    for (field in fields) if (src.present(field)) set<JsonNode>(field, src.get(field).deepCopy())
    return this
}

private class App(val id: String) {
    var name: JsonNode? = null
    var description: JsonNode? = null
    var roleName: JsonNode? = null
    var serverGroups: ArrayNode = mapper.createArrayNode()
    var tags: ArrayNode = mapper.createArrayNode()
    var launched = false
    var replicationStarted = false
    var replicationConfigurations: JsonNode? = null
    var appValidations: JsonNode? = null
    var serverGroupValidations: JsonNode? = null
}

/** The state of one started server. */
private class StandIn {
    private val apps = LinkedHashMap<String, App>()
    private val servers = mutableListOf<ObjectNode>()
    private val jobs = LinkedHashMap<String, ObjectNode>()
    private val connectors = LinkedHashMap<String, ObjectNode>()
    private var catalogStatus = "AVAILABLE"
    private var lastModifiedOn = now()
    private var appCount = 0
    private var groupCount = 0
    private var jobCount = 0
    private var runCount = 0

    init {
        // The catalog starts with three fixed vSphere servers, whereas the real service fills it
        // from connectors through ImportServerCatalog, an operation this stub does not handle.
        for (i in 1..3) {
            val server = mapper.createObjectNode()
            server.put("serverId", "s-$i")
            server.put("serverType", "VIRTUAL_MACHINE")
            val vm = server.putObject("vmServer")
            vm.putObject("vmServerAddress").put("vmId", "vm-$i").put("vmManagerId", "vmm-1")
            vm.put("vmName", "vm-$i")
            vm.put("vmManagerType", "VSPHERE")
            server.put("replicationJobTerminated", false)
            servers.add(server)
        }
        // Two fixed connectors are present from the start, unlike the real service, where
        // connectors appear only once deployed connector appliances register.
        for (i in 1..2) {
            val connector = mapper.createObjectNode()
            connector.put("connectorId", "c-$i")
            connector.put("version", "1.0.0")
            connector.put("status", "HEALTHY")
            connector.putArray("capabilityList").add("VSPHERE").add("SNAPSHOT_BATCHING")
            connector.put("vmManagerName", "vm-manager-1")
            connector.put("vmManagerType", "VSPHERE")
            connector.put("vmManagerId", "vmm-1")
            connector.put("ipAddress", "127.0.0.$i")
            connector.put("macAddress", "00:00:00:00:00:0$i")
            connector.put("associatedOn", 1700000000)
            connectors[connector.get("connectorId").asText()] = connector
        }
    }

    fun handle(exchange: HttpExchange) {
        val (status, body) = try {
            // No request is authenticated here, whereas the real service rejects calls that lack a
            // valid SigV4 signature.
            val target = exchange.requestHeaders.getFirst("X-Amz-Target") ?: ""
            val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val request = if (text.isBlank()) mapper.createObjectNode() else mapper.readTree(text)
            200 to dispatch(target, request)
        } catch (e: ApiError) {
            e.status to errorBody(e.code, e.message ?: "")
        } catch (e: Exception) {
            500 to errorBody("InternalError", e.toString())
        }
        val bytes = mapper.writeValueAsBytes(body)
        exchange.responseHeaders.set("Content-Type", CONTENT_TYPE)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun errorBody(code: String, message: String): ObjectNode =
        mapper.createObjectNode().put("__type", code).put("message", message)

    private fun dispatch(target: String, req: JsonNode): ObjectNode {
        if (!target.startsWith(TARGET_PREFIX)) throw ApiError(400, "UnknownOperationException", "Unknown target: $target")
        return when (val operation = target.removePrefix(TARGET_PREFIX)) {
            "CreateApp" -> createApp(req)
            "GetApp" -> appResponse(app(req))
            "UpdateApp" -> updateApp(req)
            "LaunchApp" -> launchApp(req)
            "TerminateApp" -> terminateApp(req)
            "PutAppReplicationConfiguration" -> putReplicationConfiguration(req)
            "GetAppReplicationConfiguration" -> getReplicationConfiguration(req)
            "StartAppReplication" -> startAppReplication(req)
            "StartOnDemandAppReplication" -> startOnDemandAppReplication(req)
            "StopAppReplication" -> stopAppReplication(req)
            "GetAppLaunchConfiguration" -> getLaunchConfiguration(req)
            "GenerateTemplate" -> generate(req, "templateFormat", "template")
            "GenerateChangeSet" -> generate(req, "changesetFormat", "changeset")
            "PutAppValidationConfiguration" -> putValidationConfiguration(req)
            "GetAppValidationConfiguration" -> getValidationConfiguration(req)
            "DeleteAppValidationConfiguration" -> deleteValidationConfiguration(req)
            "GetAppValidationOutput" -> getValidationOutput(req)
            "GetServers" -> getServers(req)
            "DeleteServerCatalog" -> deleteServerCatalog()
            "CreateReplicationJob" -> createReplicationJob(req)
            "GetReplicationJobs" -> getReplicationJobs(req)
            "UpdateReplicationJob" -> updateReplicationJob(req)
            "DeleteReplicationJob" -> deleteReplicationJob(req)
            "StartOnDemandReplicationRun" -> startReplicationRun(req)
            "GetConnectors" -> getConnectors()
            "DisassociateConnector" -> disassociateConnector(req)
            else -> throw ApiError(400, "UnknownOperationException", "Unknown operation: $operation")
        }
    }

    private fun empty(): ObjectNode = mapper.createObjectNode()

    private fun required(req: JsonNode, field: String): String {
        if (!req.present(field)) throw missing(field)
        return req.get(field).asText()
    }

    // ---- apps

    private fun app(req: JsonNode): App {
        val id = required(req, "appId")
        return apps[id] ?: throw invalid("Unknown appId: $id")
    }

    private fun withGroupIds(groups: JsonNode): ArrayNode {
        val copy = mapper.createArrayNode()
        for (group in groups) {
            val g = group.deepCopy<JsonNode>()
            if (g is ObjectNode && !g.present("serverGroupId")) g.put("serverGroupId", "sg-${++groupCount}")
            copy.add(g)
        }
        return copy
    }

    private fun applyAppMembers(app: App, req: JsonNode) {
        if (req.present("name")) app.name = req.get("name")
        if (req.present("description")) app.description = req.get("description")
        if (req.present("roleName")) app.roleName = req.get("roleName")
        if (req.present("serverGroups")) app.serverGroups = withGroupIds(req.get("serverGroups"))
        if (req.present("tags")) app.tags = req.get("tags").deepCopy()
    }

    /**
     * The summary carries only id, name, description and role, while the real AppSummary also
     * reports status fields such as launch and replication status.
     */
    private fun appResponse(app: App): ObjectNode {
        val response = empty()
        val summary = response.putObject("appSummary").put("appId", app.id)
        app.name?.let { summary.set<JsonNode>("name", it) }
        app.description?.let { summary.set<JsonNode>("description", it) }
        app.roleName?.let { summary.set<JsonNode>("roleName", it) }
        response.set<JsonNode>("serverGroups", app.serverGroups.deepCopy())
        response.set<JsonNode>("tags", app.tags.deepCopy())
        return response
    }

    private fun createApp(req: JsonNode): ObjectNode {
        val app = App("app-${++appCount}")
        applyAppMembers(app, req)
        apps[app.id] = app
        return appResponse(app)
    }

    private fun updateApp(req: JsonNode): ObjectNode {
        val app = app(req)
        applyAppMembers(app, req)
        return appResponse(app)
    }

    private fun launchApp(req: JsonNode): ObjectNode {
        // Launching only sets a flag and creates nothing, whereas the real LaunchApp launches the
        // app through an AWS CloudFormation stack.
        app(req).launched = true
        return empty()
    }

    private fun terminateApp(req: JsonNode): ObjectNode {
        val app = app(req)
        if (!app.launched) throw notPermitted("App ${app.id} is not launched")
        app.launched = false
        return empty()
    }

    private fun putReplicationConfiguration(req: JsonNode): ObjectNode {
        val app = app(req)
        app.replicationConfigurations = req.get("serverGroupReplicationConfigurations")?.deepCopy()
        return empty()
    }

    private fun getReplicationConfiguration(req: JsonNode): ObjectNode {
        val app = app(req)
        val response = empty()
        app.replicationConfigurations?.let { response.set<JsonNode>("serverGroupReplicationConfigurations", it.deepCopy()) }
        return response
    }

    private fun configuredForReplication(req: JsonNode): App {
        val app = app(req)
        if (app.replicationConfigurations == null) throw notPermitted("App ${app.id} has no replication configuration")
        return app
    }

    private fun startAppReplication(req: JsonNode): ObjectNode {
        // Starting replication only sets a flag, and no replication jobs are created for the app's
        // servers as the real StartAppReplication does.
        configuredForReplication(req).replicationStarted = true
        return empty()
    }

    private fun startOnDemandAppReplication(req: JsonNode): ObjectNode {
        configuredForReplication(req)
        return empty()
    }

    private fun stopAppReplication(req: JsonNode): ObjectNode {
        val app = app(req)
        if (!app.replicationStarted) throw notPermitted("Replication of app ${app.id} is not started")
        app.replicationStarted = false
        return empty()
    }

    private fun getLaunchConfiguration(req: JsonNode): ObjectNode {
        val app = app(req)
        val response = empty().put("appId", app.id)
        app.roleName?.let { response.set<JsonNode>("roleName", it) }
        val configurations = response.putArray("serverGroupLaunchConfigurations")
        app.serverGroups.forEachIndexed { index, group ->
            val configuration = configurations.addObject().copyFrom(group, "serverGroupId").put("launchOrder", index + 1)
            val launches = configuration.putArray("serverLaunchConfigurations")
            for (server in group.path("serverList")) {
                val serverId = server.path("serverId").asText()
                val logicalId = "Server" + serverId.filter { it in 'a'..'z' || it in 'A'..'Z' || it in '0'..'9' }
                launches.addObject().put("logicalId", logicalId).set<JsonNode>("server", server.deepCopy())
            }
        }
        return response
    }

    private fun generate(req: JsonNode, formatField: String, name: String): ObjectNode {
        val app = app(req)
        val format = req.path(formatField).asText("JSON")
        val response = empty()
        // Only a location under a fixed bucket is returned and nothing is written, whereas the
        // real operation generates the template or change set and stores it in S3.
        response.putObject("s3Location").put("bucket", "sms-app-templates").put("key", "${app.id}/$name.${format.lowercase()}")
        return response
    }

    private fun putValidationConfiguration(req: JsonNode): ObjectNode {
        val app = app(req)
        app.appValidations = req.get("appValidationConfigurations")?.deepCopy()
        app.serverGroupValidations = req.get("serverGroupValidationConfigurations")?.deepCopy()
        return empty()
    }

    private fun getValidationConfiguration(req: JsonNode): ObjectNode {
        val app = app(req)
        val response = empty()
        app.appValidations?.let { response.set<JsonNode>("appValidationConfigurations", it.deepCopy()) }
        app.serverGroupValidations?.let { response.set<JsonNode>("serverGroupValidationConfigurations", it.deepCopy()) }
        return response
    }

    private fun deleteValidationConfiguration(req: JsonNode): ObjectNode {
        val app = app(req)
        app.appValidations = null
        app.serverGroupValidations = null
        return empty()
    }

    private fun getValidationOutput(req: JsonNode): ObjectNode {
        val app = app(req)
        val response = empty()
        val outputs = response.putArray("validationOutputList")
        for (validation in app.appValidations ?: mapper.createArrayNode()) {
            // Every output is reported as READY_FOR_VALIDATION at once, because no validation is
            // ever run here.
            val output = outputs.addObject().copyFrom(validation, "validationId", "name").put("status", "READY_FOR_VALIDATION")
            val location = output.putObject("appValidationOutput").putObject("ssmOutput").putObject("s3Location")
            val parameters = validation.path("ssmValidationParameters")
            if (parameters.present("outputS3BucketName")) location.set<JsonNode>("bucket", parameters.get("outputS3BucketName").deepCopy())
            location.put("key", "${app.id}/${validation.path("validationId").asText()}/output")
        }
        for (group in app.serverGroupValidations ?: mapper.createArrayNode()) {
            for (validation in group.path("serverValidationConfigurations")) {
                val output = outputs.addObject().copyFrom(validation, "validationId", "name").put("status", "READY_FOR_VALIDATION")
                output.putObject("serverValidationOutput").copyFrom(validation, "server")
            }
        }
        return response
    }

    // ---- catalog

    private fun getServers(req: JsonNode): ObjectNode {
        val start = if (req.present("nextToken")) {
            val token = req.get("nextToken").asText()
            token.toIntOrNull()?.takeIf { it in 0..servers.size } ?: throw invalid("Bad nextToken: $token")
        } else 0
        val max = req.path("maxResults").asInt(0).takeIf { it > 0 } ?: servers.size
        val end = minOf(servers.size, start + max)
        val response = empty().put("lastModifiedOn", lastModifiedOn)
        if (end < servers.size) response.put("nextToken", end.toString())
        response.put("serverCatalogStatus", catalogStatus)
        val list = response.putArray("serverList")
        for (server in servers.subList(start, end)) list.add(server.deepCopy())
        return response
    }

    private fun deleteServerCatalog(): ObjectNode {
        servers.clear()
        catalogStatus = "DELETED"
        lastModifiedOn = now()
        return empty()
    }

    private fun job(req: JsonNode): ObjectNode {
        val id = required(req, "replicationJobId")
        return jobs[id] ?: throw invalid("Unknown replicationJobId: $id")
    }

    private fun createReplicationJob(req: JsonNode): ObjectNode {
        val serverId = required(req, "serverId")
        required(req, "seedReplicationTime")
        val server = servers.find { it.path("serverId").asText() == serverId } ?: throw invalid("Unknown serverId: $serverId")
        val id = "sms-job-${++jobCount}"
        // Only these request members are kept, so a job here never has the roleName, licenseType,
        // encryption settings or state that real replication jobs record.
        jobs[id] = empty().put("replicationJobId", id)
            .copyFrom(req, "serverId", "seedReplicationTime", "frequency", "description")
        server.put("replicationJobId", id)
        lastModifiedOn = now()
        return empty().put("replicationJobId", id)
    }

    private fun getReplicationJobs(req: JsonNode): ObjectNode {
        val selected = if (req.present("replicationJobId")) listOf(job(req)) else jobs.values
        val response = empty()
        val list = response.putArray("replicationJobList")
        for (job in selected) list.add(job.deepCopy())
        return response
    }

    private fun updateReplicationJob(req: JsonNode): ObjectNode {
        job(req).copyFrom(req, "frequency", "description")
        return empty()
    }

    private fun deleteReplicationJob(req: JsonNode): ObjectNode {
        val job = job(req)
        val id = job.get("replicationJobId").asText()
        jobs.remove(id)
        val server = servers.find { it.path("replicationJobId").asText() == id }
        if (server != null) {
            server.remove("replicationJobId")
            lastModifiedOn = now()
        }
        return empty()
    }

    private fun startReplicationRun(req: JsonNode): ObjectNode {
        job(req)
        // A new run id is returned but no run is stored on the job, so GetReplicationJobs never
        // lists it.
        return empty().put("replicationRunId", "sms-run-${++runCount}")
    }

    private fun getConnectors(): ObjectNode {
        val response = empty()
        val list = response.putArray("connectorList")
        for (connector in connectors.values) list.add(connector.deepCopy())
        return response
    }

    private fun disassociateConnector(req: JsonNode): ObjectNode {
        val id = required(req, "connectorId")
        connectors.remove(id) ?: throw invalid("Unknown connectorId: $id")
        return empty()
    }
}

object SmsStandInServer {
    /** Starts a stand-in with fresh state on 127.0.0.1:[port] (0 = any free port). */
    fun start(port: Int): HttpServer {
        val state = StandIn()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { exchange -> state.handle(exchange) }
        server.start()
        return server
    }
}

fun main() {
    val port = System.getenv("SMS_PORT")?.toIntOrNull() ?: 8080
    val server = SmsStandInServer.start(port)
    println("SMS stand-in listening on http://127.0.0.1:${server.address.port}")
}
