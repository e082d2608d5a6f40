/*
 * Tests that an app's validation configurations go through put, get, delete and output calls on
 * the in-process server from StandInTest. appWithValidations creates an app and puts one app-level
 * SSM validation and one server-group user-data validation, both reading the same S3 script, then
 * returns the app id. Each test calls it first, so all three start from that stored pair. The
 * tests read the pair back field by field, check that delete clears it, and check that the output
 * holds one entry per validation, in put order.
 */
package aws.sdk.kotlin.services.sms

import aws.sdk.kotlin.services.sms.model.*
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class AppValidationJobsTest : StandInTest() {
    /**
     * Both validations point at this one Source, so the key checked in the SSM branch and the
     * bucket checked in the user-data branch come from the same object.
     */
    private val script = Source { s3Location = S3Location { bucket = "scripts"; key = "check.sh" } }

    /**
     * Must run before any call that names the returned appId: every test's get, delete or output
     * call uses it.
     */
    private fun appWithValidations(): String {
        // The two !! make the test fail at once if the create response has no summary or no id.
        val appId = call { createApp(CreateAppRequest { name = "shop" }) }.appSummary!!.appId!!
        call {
            putAppValidationConfiguration(PutAppValidationConfigurationRequest {
                // Inside the builder lambda the local val appId shadows the builder property, so
                // the property has to be named through this; a bare appId = appId would not
                // compile.
                this.appId = appId
                appValidationConfigurations = listOf(AppValidationConfiguration {
                    validationId = "v-app"
                    name = "smoke"
                    appValidationStrategy = AppValidationStrategy.SSM
                    ssmValidationParameters = SsmValidationParameters {
                        source = script
                        instanceId = "i-1"
                        scriptType = ScriptType.SHELL_SCRIPT
                        command = "./check.sh"
                        // Read back in bothKindsOfValidationComeBackAsPut as 60.
                        executionTimeoutSeconds = 60
                        // This bucket is expected back as the S3 location of the app entry's
                        // ssmOutput in outputListsOneEntryPerStoredValidation.
                        outputS3BucketName = "results"
                    }
                })
                serverGroupValidationConfigurations = listOf(ServerGroupValidationConfiguration {
                    serverGroupId = "sg-9"
                    serverValidationConfigurations = listOf(ServerValidationConfiguration {
                        validationId = "v-server"
                        name = "boot"
                        // s-1 is expected back as the server of the second output entry.
                        server = Server { serverId = "s-1" }
                        serverValidationStrategy = ServerValidationStrategy.USERDATA
                        // POWERSHELL_SCRIPT differs from the SSM side's SHELL_SCRIPT, so a mix-up
                        // between the two configurations would fail the script-type asserts.
                        userDataValidationParameters = UserDataValidationParameters { source = script; scriptType = ScriptType.POWERSHELL_SCRIPT }
                    })
                })
            })
        }
        return appId
    }

    @Test
    fun bothKindsOfValidationComeBackAsPut() {
        val appId = appWithValidations()
        val stored = call { getAppValidationConfiguration(GetAppValidationConfigurationRequest { this.appId = appId }) }
        // single() fails unless exactly one app-level configuration came back.
        val app = stored.appValidationConfigurations!!.single()
        assertEquals(AppValidationStrategy.SSM, app.appValidationStrategy)
        assertEquals(60, app.ssmValidationParameters?.executionTimeoutSeconds)
        assertEquals(ScriptType.SHELL_SCRIPT, app.ssmValidationParameters?.scriptType)
        assertEquals("check.sh", app.ssmValidationParameters?.source?.s3Location?.key)
        // Both single() calls fail if the put was stored as more than one group or more than one
        // server validation.
        val server = stored.serverGroupValidationConfigurations!!.single().serverValidationConfigurations!!.single()
        assertEquals(ServerValidationStrategy.USERDATA, server.serverValidationStrategy)
        assertEquals(ScriptType.POWERSHELL_SCRIPT, server.userDataValidationParameters?.scriptType)
        assertEquals("scripts", server.userDataValidationParameters?.source?.s3Location?.bucket)
    }

    @Test
    fun deleteLeavesNoValidation() {
        val appId = appWithValidations()
        call { deleteAppValidationConfiguration(DeleteAppValidationConfigurationRequest { this.appId = appId }) }
        val stored = call { getAppValidationConfiguration(GetAppValidationConfigurationRequest { this.appId = appId }) }
        // After delete both lists are expected to be null, not empty, while the output list on the
        // next check is expected to be empty, not null.
        assertNull(stored.appValidationConfigurations)
        assertNull(stored.serverGroupValidationConfigurations)
        assertEquals(emptyList(), call { getAppValidationOutput(GetAppValidationOutputRequest { this.appId = appId }) }.validationOutputList)
    }

    @Test
    fun outputListsOneEntryPerStoredValidation() {
        val appId = appWithValidations()
        val outputs = call { getAppValidationOutput(GetAppValidationOutputRequest { this.appId = appId }) }.validationOutputList!!
        // The app-level entry is expected first, then the server-level one.
        assertEquals(listOf("v-app", "v-server"), outputs.map { it.validationId })
        // distinct() collapses the statuses, so a one-element list means every entry has
        // READY_FOR_VALIDATION.
        assertEquals(listOf(ValidationStatus.READY_FOR_VALIDATION), outputs.map { it.status }.distinct())
        assertEquals("results", outputs[0].appValidationOutput?.ssmOutput?.s3Location?.bucket)
        assertEquals("s-1", outputs[1].serverValidationOutput?.server?.serverId)
        // An app id that was never created must surface through the client as
        // InvalidParameterException.
        assertFailsWith<InvalidParameterException> { call { getAppValidationOutput(GetAppValidationOutputRequest { this.appId = "app-404" }) } }
    }
}
