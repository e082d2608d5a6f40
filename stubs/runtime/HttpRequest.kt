// Stand-in for the runtime's HTTP request builder.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

public class HttpRequestBuilder {
    /**
     * POST by default in this stub; the runtime's builder defaults to GET.
     */
    public var method: HttpMethod = HttpMethod.POST
    public var body: HttpBody = HttpBody.Empty
    public val headers: Headers = Headers()
    public val urlBuilder: UrlBuilder = UrlBuilder()
}

public class UrlBuilder {
    public var path: String = "/"
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    urlBuilder.block()
}
