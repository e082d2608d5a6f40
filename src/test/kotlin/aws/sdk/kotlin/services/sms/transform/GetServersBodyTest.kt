/*
 * Runs deserializeGetServersOperationBody straight on a hand-written payload and builds the
 * response. It checks that a null list element is dropped, that unknown keys are skipped at any
 * depth, that a fractional epoch-seconds timestamp keeps its fraction, and that enum strings map
 * to their constants.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.GetServersResponse
import aws.sdk.kotlin.services.sms.model.ServerCatalogStatus
import aws.sdk.kotlin.services.sms.model.VmManagerType
import kotlin.test.Test
import kotlin.test.assertEquals

class GetServersBodyTest {
    @Test
    fun listDropsNullsSkipsUnknownKeysAndReadsEpochSeconds() {
        // The null between s-1 and s-2 is why a two-element list proves nulls are dropped. The
        // nested unknown object, with an array and a null inside it, must be skipped whole.
        val payload = """
            {"unknown":{"deep":[1,{"x":null}]},"lastModifiedOn":1700000000.5,"serverCatalogStatus":"AVAILABLE",
             "serverList":[{"serverId":"s-1","extra":"skip me","vmServer":{"vmManagerType":"HYPERV-MANAGER",
               "vmServerAddress":{"vmId":"vm-1"}}},null,{"serverId":"s-2","replicationJobTerminated":true}],
             "nextToken":"2"}
        """.trimIndent().toByteArray()
        val builder = GetServersResponse.Builder()
        deserializeGetServersOperationBody(builder, payload)
        val response = builder.build()

        assertEquals(listOf("s-1", "s-2"), response.serverList?.map { it.serverId })
        assertEquals("vm-1", response.serverList?.first()?.vmServer?.vmServerAddress?.vmId)
        // HYPERV-MANAGER in the JSON, with a hyphen, is expected to map to HYPERV_MANAGER.
        assertEquals(VmManagerType.HYPERV_MANAGER, response.serverList?.first()?.vmServer?.vmManagerType)
        assertEquals(true, response.serverList?.last()?.replicationJobTerminated)
        // 1700000000.5 truncates to 1700000000 whole seconds, yet formatting back as EPOCH_SECONDS
        // must give 1700000000.5.
        assertEquals(1700000000L, response.lastModifiedOn?.epochSeconds)
        assertEquals("1700000000.5", response.lastModifiedOn?.format(aws.smithy.kotlin.runtime.time.TimestampFormat.EPOCH_SECONDS))
        assertEquals(ServerCatalogStatus.AVAILABLE, response.serverCatalogStatus)
        assertEquals("2", response.nextToken)
    }
}
