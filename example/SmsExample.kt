// Example: create an app with a server group of two servers and a tag, read it back, change its description,
// launch and terminate it. The endpoint comes from SMS_ENDPOINT.
package example

import aws.sdk.kotlin.services.sms.SmsClient
import aws.sdk.kotlin.services.sms.model.*
import kotlinx.coroutines.runBlocking

/**
 * Builds one printable line. Every access is null-safe, so a null summary prints id=null name=null
 * description=null, and null group or tag lists add nothing.
 */
private fun describe(app: AppSummary?, groups: List<ServerGroup>?, tags: List<Tag>?): String = buildString {
    append("id=${app?.appId} name=${app?.name} description=${app?.description}")
    // For the group created below, this appends the group's id and name, then its server ids as a
    // list, such as tier-1[s-1, s-2].
    groups?.forEach { group -> append(" serverGroup=${group.serverGroupId}:${group.name}${group.serverList?.map { it.serverId }}") }
    tags?.forEach { append(" tag=${it.key}=${it.value}") }
}

fun main() = runBlocking {
    // error throws IllegalStateException when the variable is unset, so no client is built and no
    // request is sent.
    val client = SmsClient { endpointUrl = System.getenv("SMS_ENDPOINT") ?: error("Set SMS_ENDPOINT to the service endpoint") }
    // Shorthand for a virtual-machine Server with the given id, used for both servers of the
    // group.
    val vm = { id: String -> Server { serverId = id; serverType = ServerType.VIRTUAL_MACHINE } }

    val created = client.createApp(CreateAppRequest {
        name = "web-shop"
        description = "Shop front and database"
        serverGroups = listOf(ServerGroup { name = "tier-1"; serverList = listOf(vm("s-1"), vm("s-2")) })
        tags = listOf(Tag { key = "team"; value = "payments" })
    })
    println("createApp: " + describe(created.appSummary, created.serverGroups, created.tags))
    // This is null if the answer carries no summary, and the calls below then send a null appId.
    val appId = created.appSummary?.appId

    val read = client.getApp(GetAppRequest { this.appId = appId })
    println("getApp: " + describe(read.appSummary, read.serverGroups, read.tags))

    val updated = client.updateApp(UpdateAppRequest { this.appId = appId; description = "Shop front, database and cache" })
    println("updateApp: " + describe(updated.appSummary, updated.serverGroups, updated.tags))

    // The launch and terminate responses are not read. Only completion is printed.
    client.launchApp(LaunchAppRequest { this.appId = appId })
    println("launchApp: done")
    client.terminateApp(TerminateAppRequest { this.appId = appId })
    println("terminateApp: done")
}
