/*
 * Sends one LaunchApp call through a real SmsClient to a JDK HttpServer on a loopback port and
 * checks the target, content type, user agent and JSON body the server received. The handler
 * stores what it sees in seen and answers 200 with {}, so the client call returns normally. The
 * asserts run after the server has been stopped.
 */
package aws.sdk.kotlin.services.sms

import aws.sdk.kotlin.services.sms.model.LaunchAppRequest
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import java.net.InetSocketAddress
import kotlin.test.Test
import kotlin.test.assertEquals

class ClientHeadersTest {
    @Test
    fun requestCarriesTargetContentTypeAndUserAgent() {
        val seen = mutableMapOf<String, String?>()
        // Port 0 lets the OS choose a free port; the client reads it back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            for (name in listOf("X-Amz-Target", "Content-Type", "User-Agent")) seen[name] = exchange.requestHeaders.getFirst(name)
            seen["body"] = exchange.requestBody.readBytes().decodeToString()
            // 2 is the byte length of the {} body written on the next line.
            exchange.sendResponseHeaders(200, 2)
            exchange.responseBody.use { it.write("{}".toByteArray()) }
        }
        server.start()
        try {
            runBlocking { SmsClient { endpointUrl = "http://127.0.0.1:${server.address.port}" }.launchApp(LaunchAppRequest { appId = "app-1" }) }
        } finally {
            // Runs in finally so the port is freed even when the call throws; stop(0) does not
            // wait for open exchanges.
            server.stop(0)
        }
        // The target is the service shape name, a dot, and the operation name, as
        // AwsJsonProtocol.install builds it.
        assertEquals("AWSServerMigrationService_V2016_10_24.LaunchApp", seen["X-Amz-Target"])
        assertEquals("application/x-amz-json-1.1", seen["Content-Type"])
        assertEquals(awsUserAgentMetadata, seen["User-Agent"])
        // Only appId was set, so it is expected to be the body's only key.
        assertEquals("""{"appId":"app-1"}""", seen["body"])
    }
}
