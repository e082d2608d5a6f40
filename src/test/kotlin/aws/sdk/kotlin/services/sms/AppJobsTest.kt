/*
 * Tests the app operations by running them through call from StandInTest and checking the decoded
 * results and the exception types the client raises. newApp sets up a stored app that the other
 * tests read, update, launch or terminate.
 */
package aws.sdk.kotlin.services.sms

import aws.sdk.kotlin.services.sms.model.*
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class AppJobsTest : StandInTest() {
    /**
     * Creates an app with one group of two servers and one tag and returns its id. The !! turns a
     * missing summary or id into a test failure.
     */
    private fun newApp(): String = call {
        createApp(CreateAppRequest {
            name = "shop"
            description = "first"
            serverGroups = listOf(ServerGroup { name = "web"; serverList = listOf(Server { serverId = "s-1" }, Server { serverId = "s-2" }) })
            tags = listOf(Tag { key = "team"; value = "pay" })
        })
    }.appSummary!!.appId!!

    @Test
    fun createAppReturnsTheAppAsSent() {
        val created = call {
            createApp(CreateAppRequest {
                name = "shop"
                roleName = "sms-role"
                serverGroups = listOf(ServerGroup {
                    name = "web"
                    serverList = listOf(Server { serverId = "s-1"; serverType = ServerType.VIRTUAL_MACHINE; replicationJobTerminated = false })
                })
                tags = listOf(Tag { key = "team"; value = "pay" })
            })
        }
        // The assertions expect the first app to get id app-1 and a group sent without an id to
        // get sg-1. The enum and the false boolean are expected back unchanged.
        assertEquals("app-1", created.appSummary?.appId)
        assertEquals("sms-role", created.appSummary?.roleName)
        val group = created.serverGroups!!.single()
        assertEquals("sg-1", group.serverGroupId)
        assertEquals(ServerType.VIRTUAL_MACHINE, group.serverList!!.single().serverType)
        assertEquals(false, group.serverList!!.single().replicationJobTerminated)
        assertEquals("pay", created.tags!!.single().value)
    }

    @Test
    fun getAppReadsTheStoredApp() {
        val appId = newApp()
        val app = call { getApp(GetAppRequest { this.appId = appId }) }
        assertEquals("shop", app.appSummary?.name)
        assertEquals(listOf("s-1", "s-2"), app.serverGroups!!.single().serverList!!.map { it.serverId })
        assertEquals("team", app.tags!!.single().key)
    }

    @Test
    fun updateAppChangesOnlyWhatItSends() {
        val appId = newApp()
        // Only description is set. The check on name shows that an unsent member keeps its stored
        // value, and the later getApp shows the change was stored.
        val updated = call { updateApp(UpdateAppRequest { this.appId = appId; description = "second" }) }
        assertEquals("second", updated.appSummary?.description)
        assertEquals("shop", updated.appSummary?.name)
        assertEquals("second", call { getApp(GetAppRequest { this.appId = appId }) }.appSummary?.description)
    }

    @Test
    fun terminateAppNeedsALaunchedApp() {
        val appId = newApp()
        // Terminating before launch must fail with OperationNotPermittedException. The launch call
        // is what makes the final terminate succeed.
        assertFailsWith<OperationNotPermittedException> { call { terminateApp(TerminateAppRequest { this.appId = appId }) } }
        call { launchApp(LaunchAppRequest { this.appId = appId }) }
        call { terminateApp(TerminateAppRequest { this.appId = appId }) }
    }

    @Test
    fun getAppErrorsCarryTheServiceMessage() {
        val unknown = assertFailsWith<InvalidParameterException> { call { getApp(GetAppRequest { appId = "app-404" }) } }
        assertEquals("Unknown appId: app-404", unknown.message)
        // An empty request has no appId, and the test expects MissingRequiredParameterException
        // rather than InvalidParameterException.
        assertFailsWith<MissingRequiredParameterException> { call { getApp(GetAppRequest {}) } }
    }
}
