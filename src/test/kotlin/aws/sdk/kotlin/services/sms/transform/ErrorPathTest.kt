/*
 * Feeds hand-built HTTP error responses straight into LaunchAppOperationDeserializer, with no
 * network, and checks which exception it throws. launchAppFails wraps a status and body in an
 * HttpResponse, runs the suspend deserialize under runBlocking and returns the SmsException it
 * throws. The three tests cover a code that maps to its own exception class, a code that does not,
 * and a body that is not JSON.
 */
package aws.sdk.kotlin.services.sms.transform

import aws.sdk.kotlin.services.sms.model.InvalidParameterException
import aws.sdk.kotlin.services.sms.model.SmsException
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class ErrorPathTest {
    /**
     * assertFailsWith also accepts subclasses of SmsException, so each test checks the exact class
     * through e::class.
     */
    private fun launchAppFails(status: Int, body: String): SmsException = assertFailsWith<SmsException> {
        runBlocking {
            LaunchAppOperationDeserializer().deserialize(
                ExecutionContext("LaunchApp"),
                HttpResponse(HttpStatusCode(status), Headers(), ByteArrayContent(body.toByteArray())),
            )
        }
    }

    @Test
    fun mappedCodeBecomesItsExceptionWithMessageAndCode() {
        // The code comes from __type: substringAfter('#') gives InvalidParameterException:extra,
        // then substringBefore(':') gives InvalidParameterException. The other key is unknown and
        // is skipped.
        val e = launchAppFails(400, """{"__type":"aws.sms#InvalidParameterException:extra","message":"no such app","other":[1]}""")
        assertEquals(InvalidParameterException::class, e::class)
        assertEquals("no such app", e.message)
        // The metadata is expected to hold the trimmed code, not the raw __type string.
        assertEquals("InvalidParameterException", e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
    }

    @Test
    fun unmappedCodeBecomesSmsExceptionWithMessage() {
        // Here the code comes from the code key and the message from the capitalised Message key.
        // ThrottlingException is expected to fall back to the generic SmsException.
        val e = launchAppFails(500, """{"code":"ThrottlingException","Message":"slow down"}""")
        assertEquals(SmsException::class, e::class)
        assertEquals("slow down", e.message)
    }

    @Test
    fun bodyThatIsNotJsonBecomesSmsExceptionWithParseFailureAsCause() {
        // RestJsonErrorDeserializer throws while parsing this body; the test expects that failure
        // kept as the cause of the SmsException.
        val e = launchAppFails(502, "<html>bad gateway</html>")
        assertEquals(SmsException::class, e::class)
        assertNotNull(e.cause)
    }
}
