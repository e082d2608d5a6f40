/*
 * A key and value pair, both nullable strings; the companion invoke fills a Builder, and build
 * reads both into read-only properties, leaving unset ones null.
 */
package aws.sdk.kotlin.services.sms.model

public class Tag private constructor(builder: Builder) {
    public val key: String? = builder.key
    public val value: String? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Tag = Builder().apply(block).build()
    }

    public class Builder {
        public var key: String? = null
        public var value: String? = null

        @PublishedApi
        internal fun build(): Tag = Tag(this)
    }
}
