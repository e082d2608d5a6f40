// Stand-in for the runtime's HTTP types: method, body, status and headers.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

/**
 * This stub has only POST; the runtime's HttpMethod also has GET, PUT, DELETE and others.
 */
public enum class HttpMethod { POST }

public abstract class HttpBody {
    internal open fun bytes(): ByteArray? = null

    public object Empty : HttpBody()
}

public suspend fun HttpBody.readAll(): ByteArray? = bytes()

public class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

public class Headers : TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER) {
    public fun setMissing(name: String, value: String) {
        putIfAbsent(name, value)
    }
}
