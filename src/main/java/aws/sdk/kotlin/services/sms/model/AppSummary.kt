/*
 * Holds an app's id, name, description and role name as read-only nullable values, filled from a
 * mutable Builder that the companion invoke runs a block on. Reassigning Builder fields after
 * build does not change the built object.
 */
package aws.sdk.kotlin.services.sms.model

public class AppSummary private constructor(builder: Builder) {
    public val appId: String? = builder.appId
    public val description: String? = builder.description
    public val name: String? = builder.name
    public val roleName: String? = builder.roleName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AppSummary = Builder().apply(block).build()
    }

    public class Builder {
        public var appId: String? = null
        public var description: String? = null
        public var name: String? = null
        public var roleName: String? = null

        @PublishedApi
        internal fun build(): AppSummary = AppSummary(this)
    }
}
