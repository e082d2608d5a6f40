/*
 * Empty result type with no properties; the Builder only supplies the build step used by the
 * companion invoke.
 */
package aws.sdk.kotlin.services.sms.model

public class TerminateAppResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TerminateAppResponse = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal fun build(): TerminateAppResponse = TerminateAppResponse(this)
    }
}
