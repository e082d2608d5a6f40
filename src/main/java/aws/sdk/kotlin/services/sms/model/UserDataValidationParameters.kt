/*
 * Pairs a script type with a Source that holds an S3 location, both nullable. The companion invoke
 * fills a Builder from the caller's block, and build reads both values into read-only properties.
 */
package aws.sdk.kotlin.services.sms.model

public class UserDataValidationParameters private constructor(builder: Builder) {
    public val scriptType: ScriptType? = builder.scriptType
    public val source: Source? = builder.source

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UserDataValidationParameters = Builder().apply(block).build()
    }

    public class Builder {
        public var scriptType: ScriptType? = null
        public var source: Source? = null

        @PublishedApi
        internal fun build(): UserDataValidationParameters = UserDataValidationParameters(this)
    }
}
