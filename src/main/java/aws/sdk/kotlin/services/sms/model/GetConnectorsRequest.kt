/*
 * Request with no parameters. The Builder offers only build, so the invoke block has nothing to
 * set and may be empty.
 */
package aws.sdk.kotlin.services.sms.model

public class GetConnectorsRequest private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetConnectorsRequest = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal fun build(): GetConnectorsRequest = GetConnectorsRequest(this)
    }
}
