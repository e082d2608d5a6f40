/*
 * Tests the replication, launch and template operations of an app. newApp makes an app with two
 * server groups, only the first with an id, and putConfiguration stores a replication
 * configuration for group db alone. The tests check what is read back and which calls the service
 * refuses before and after that configuration.
 */
package aws.sdk.kotlin.services.sms

import aws.sdk.kotlin.services.sms.model.*
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class AppReplicationJobsTest : StandInTest() {
    /**
     * The seed time has a fractional second, so the round trip in
     * replicationConfigurationComesBackAsPut also checks that the .25 part survives.
     */
    private val seedTime = Instant.fromEpochSeconds("1700000123.25")

    private fun newApp(): String = call {
        createApp(CreateAppRequest {
            roleName = "sms-role"
            serverGroups = listOf(
                ServerGroup { serverGroupId = "db"; serverList = listOf(Server { serverId = "s-1" }) },
                ServerGroup { serverList = listOf(Server { serverId = "s-2" }, Server { serverId = "s-3" }) },
            )
        })
    }.appSummary!!.appId!!

    private fun putConfiguration(appId: String) = call {
        putAppReplicationConfiguration(PutAppReplicationConfigurationRequest {
            this.appId = appId
            serverGroupReplicationConfigurations = listOf(ServerGroupReplicationConfiguration {
                serverGroupId = "db"
                serverReplicationConfigurations = listOf(ServerReplicationConfiguration {
                    server = Server { serverId = "s-1" }
                    serverReplicationParameters = ServerReplicationParameters {
                        // Inside the ServerReplicationParameters builder, a bare seedTime names
                        // the builder's own property, so the label is needed to reach the test's
                        // field. Without it, the property would be assigned to itself and stay
                        // null.
                        seedTime = this@AppReplicationJobsTest.seedTime
                        frequency = 12
                        licenseType = LicenseType.BYOL
                        runOnce = false
                    }
                })
            })
        })
    }

    @Test
    fun replicationConfigurationComesBackAsPut() {
        val appId = newApp()
        putConfiguration(appId)
        val stored = call { getAppReplicationConfiguration(GetAppReplicationConfigurationRequest { this.appId = appId }) }
        val group = stored.serverGroupReplicationConfigurations!!.single()
        val configuration = group.serverReplicationConfigurations!!.single()
        val parameters = configuration.serverReplicationParameters!!
        assertEquals("db", group.serverGroupId)
        assertEquals("s-1", configuration.server?.serverId)
        assertEquals(seedTime, parameters.seedTime)
        assertEquals(12, parameters.frequency)
        assertEquals(LicenseType.BYOL, parameters.licenseType)
        assertEquals(false, parameters.runOnce)
        // encrypted was never set, so it must come back null rather than as a default.
        assertNull(parameters.encrypted)
    }

    @Test
    fun replicationStartsOnlyWhenConfiguredAndStopsOnlyWhenStarted() {
        val appId = newApp()
        // Before any configuration, both start calls are refused with
        // OperationNotPermittedException.
        assertFailsWith<OperationNotPermittedException> { call { startAppReplication(StartAppReplicationRequest { this.appId = appId }) } }
        assertFailsWith<OperationNotPermittedException> {
            call { startOnDemandAppReplication(StartOnDemandAppReplicationRequest { this.appId = appId; description = "now" }) }
        }
        putConfiguration(appId)
        // After configuration, stopping is still refused because nothing has started. The
        // on-demand run, start and stop then succeed in that order.
        assertFailsWith<OperationNotPermittedException> { call { stopAppReplication(StopAppReplicationRequest { this.appId = appId }) } }
        call { startOnDemandAppReplication(StartOnDemandAppReplicationRequest { this.appId = appId; description = "now" }) }
        call { startAppReplication(StartAppReplicationRequest { this.appId = appId }) }
        call { stopAppReplication(StopAppReplicationRequest { this.appId = appId }) }
    }

    @Test
    fun launchConfigurationFollowsTheServerGroups() {
        val appId = newApp()
        val launch = call { getAppLaunchConfiguration(GetAppLaunchConfigurationRequest { this.appId = appId }) }
        assertEquals(appId, launch.appId)
        assertEquals("sms-role", launch.roleName)
        val groups = launch.serverGroupLaunchConfigurations!!
        // Launch order follows the server group list, 1 then 2, and the group created without an
        // id is expected as sg-1.
        assertEquals(listOf(1, 2), groups.map { it.launchOrder })
        assertEquals(listOf("db", "sg-1"), groups.map { it.serverGroupId })
        assertEquals(listOf("s-2", "s-3"), groups[1].serverLaunchConfigurations!!.map { it.server?.serverId })
        assertEquals("Servers2", groups[1].serverLaunchConfigurations!!.first().logicalId)
    }

    @Test
    fun templateAndChangeSetLocationsNameTheAppAndFormat() {
        val appId = newApp()
        val template = call { generateTemplate(GenerateTemplateRequest { this.appId = appId }) }
        // The template key is the app id followed by template.json, and a YAML change set gets the
        // .yaml extension instead.
        assertEquals("$appId/template.json", template.s3Location?.key)
        val changeSet = call { generateChangeSet(GenerateChangeSetRequest { this.appId = appId; changesetFormat = OutputFormat.YAML }) }
        assertEquals("$appId/changeset.yaml", changeSet.s3Location?.key)
        // An unknown app id is expected to fail with InvalidParameterException, which
        // throwSmsError picks from the error code.
        assertFailsWith<InvalidParameterException> { call { generateTemplate(GenerateTemplateRequest { this.appId = "app-404" }) } }
    }
}
