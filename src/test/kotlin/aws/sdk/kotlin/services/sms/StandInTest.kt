package aws.sdk.kotlin.services.sms

import kotlinx.coroutines.runBlocking
import sms.standin.SmsStandInServer
import kotlin.test.AfterTest

/** Starts the service stand-in in-process on a free port for each test, with a client pointed at it. */
abstract class StandInTest {
    private val server = SmsStandInServer.start(0)
    protected val client = SmsClient { endpointUrl = "http://127.0.0.1:${server.address.port}" }

    @AfterTest
    fun stopServer() = server.stop(0)

    protected fun <T> call(block: suspend SmsClient.() -> T): T = runBlocking { client.block() }
}
