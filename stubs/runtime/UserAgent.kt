// Stand-in for the runtime's user-agent middleware: sets the User-Agent header from static metadata.
package aws.sdk.kotlin.runtime.http.middleware

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

public class UserAgent(configure: Config.() -> Unit) {
    private val config = Config().apply(configure)

    public class Config {
        public var staticMetadata: String? = null
    }

    public fun install(request: HttpRequestBuilder) {
        config.staticMetadata?.let { request.headers["User-Agent"] = it }
    }
}
