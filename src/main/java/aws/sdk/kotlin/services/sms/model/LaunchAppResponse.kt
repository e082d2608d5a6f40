/*
 * Empty result with no fields; the invoke block can only call into a Builder that holds nothing.
 */
package aws.sdk.kotlin.services.sms.model

public class LaunchAppResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): LaunchAppResponse = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal fun build(): LaunchAppResponse = LaunchAppResponse(this)
    }
}
