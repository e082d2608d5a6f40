/*
 * Checks the server catalog, replication jobs and connectors of the in-process server against the
 * data it starts with. The tests expect catalog servers s-1, s-2 and s-3 in that order, the first
 * on vSphere, and connectors c-1 and c-2. StandInTest sets up its server per test instance and
 * stops it after each test, so a deleted catalog or a disassociated connector does not carry into
 * the next test.
 */
package aws.sdk.kotlin.services.sms

import aws.sdk.kotlin.services.sms.model.*
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class CatalogJobsTest : StandInTest() {
    @Test
    fun catalogPagesAndIsDeleted() {
        // With three servers and maxResults = 2, the first page holds s-1 and s-2 and a nextToken.
        // Passing that token back yields s-3 and a null token.
        val first = call { getServers(GetServersRequest { maxResults = 2 }) }
        assertEquals(listOf("s-1", "s-2"), first.serverList!!.map { it.serverId })
        assertEquals(ServerCatalogStatus.AVAILABLE, first.serverCatalogStatus)
        assertEquals(VmManagerType.VSPHERE, first.serverList!!.first().vmServer?.vmManagerType)
        val rest = call { getServers(GetServersRequest { maxResults = 2; nextToken = first.nextToken }) }
        assertEquals(listOf("s-3"), rest.serverList!!.map { it.serverId })
        assertNull(rest.nextToken)

        call { deleteServerCatalog(DeleteServerCatalogRequest {}) }
        val deleted = call { getServers(GetServersRequest {}) }
        // After the delete the status is DELETED and the list is empty rather than null.
        assertEquals(ServerCatalogStatus.DELETED, deleted.serverCatalogStatus)
        assertEquals(emptyList(), deleted.serverList)
    }

    @Test
    fun replicationJobLifecycle() {
        // The same Instant is compared for equality with the stored job at the end of the update
        // steps.
        val seed = Instant.fromEpochSeconds("1700000000")
        val jobId = call {
            createReplicationJob(CreateReplicationJobRequest { serverId = "s-2"; seedReplicationTime = seed; frequency = 24; description = "nightly" })
        }.replicationJobId!!
        // Index 1 is s-2 in catalog order, so the job created for s-2 is expected to be recorded
        // on that server entry.
        assertEquals(jobId, call { getServers(GetServersRequest {}) }.serverList!![1].replicationJobId)

        // Only frequency is set here; the asserts after it expect description, seed time and
        // server to survive this partial update.
        call { updateReplicationJob(UpdateReplicationJobRequest { replicationJobId = jobId; frequency = 6 }) }
        val job = call { getReplicationJobs(GetReplicationJobsRequest { replicationJobId = jobId }) }.replicationJobList!!.single()
        assertEquals(6, job.frequency)
        assertEquals("nightly", job.description)
        assertEquals(seed, job.seedReplicationTime)
        assertEquals("s-2", job.serverId)

        // The first on-demand run of the job is expected to get the id sms-run-1.
        assertEquals("sms-run-1", call { startOnDemandReplicationRun(StartOnDemandReplicationRunRequest { replicationJobId = jobId }) }.replicationRunId)
        call { deleteReplicationJob(DeleteReplicationJobRequest { replicationJobId = jobId }) }
        assertEquals(emptyList(), call { getReplicationJobs(GetReplicationJobsRequest {}) }.replicationJobList)
        // A second delete of the same id must fail, since the job is already gone.
        assertFailsWith<InvalidParameterException> { call { deleteReplicationJob(DeleteReplicationJobRequest { replicationJobId = jobId }) } }
    }

    @Test
    fun replicationJobNeedsACatalogServerAndASeedTime() {
        assertFailsWith<InvalidParameterException> {
            // A seed time is supplied, so the failure can only come from the server id s-404,
            // which is not in the catalog.
            call { createReplicationJob(CreateReplicationJobRequest { serverId = "s-404"; seedReplicationTime = Instant.fromEpochSeconds("1") }) }
        }
        // The server exists but there is no seed time, which must give
        // MissingRequiredParameterException rather than InvalidParameterException.
        assertFailsWith<MissingRequiredParameterException> { call { createReplicationJob(CreateReplicationJobRequest { serverId = "s-1" }) } }
    }

    @Test
    fun connectorsAreListedAndDisassociated() {
        val connectors = call { getConnectors(GetConnectorsRequest {}) }.connectorList!!
        assertEquals(listOf("c-1", "c-2"), connectors.map { it.connectorId })
        assertEquals(ConnectorStatus.HEALTHY, connectors[0].status)
        // The capabilities are compared as an ordered list, so their order matters too.
        assertEquals(listOf(ConnectorCapability.VSPHERE, ConnectorCapability.SNAPSHOT_BATCHING), connectors[0].capabilityList)
        assertEquals(1700000000L, connectors[0].associatedOn?.epochSeconds)

        call { disassociateConnector(DisassociateConnectorRequest { connectorId = "c-1" }) }
        assertEquals(listOf("c-2"), call { getConnectors(GetConnectorsRequest {}) }.connectorList!!.map { it.connectorId })
        // Disassociating c-1 a second time must fail once it is no longer listed.
        assertFailsWith<InvalidParameterException> { call { disassociateConnector(DisassociateConnectorRequest { connectorId = "c-1" }) } }
    }
}
