/*
 * Carries the two optional inputs for generating a change set, an application ID and an output
 * format, in an immutable object. Instances come only from a Builder, either a fresh one through
 * the companion invoke or one seeded from an existing request through copy. The build call passes
 * the Builder to the private constructor, which reads each field once. Equality, hashing and
 * toString all cover both fields in the same order.
 */
package aws.sdk.kotlin.services.sms.model

public class GenerateChangeSetRequest private constructor(builder: Builder) {
    /**
     * The ID of the application associated with the change set.
     */
    public val appId: kotlin.String? = builder.appId

    /**
     * The format for the change set.
     */
    public val changesetFormat: OutputFormat? = builder.changesetFormat

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GenerateChangeSetRequest = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("GenerateChangeSetRequest(")
        append("appId=$appId,")
        append("changesetFormat=$changesetFormat")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = appId?.hashCode() ?: 0
        // Each null field counts as 0. For example, a null appId gives 0, so the result is 31 * 0
        // plus the format's hash, which is just the format's hash.
        result = 31 * result + (changesetFormat?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GenerateChangeSetRequest

        if (appId != other.appId) return false
        if (changesetFormat != other.changesetFormat) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new instance that equals this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GenerateChangeSetRequest = Builder(this).apply(block).build()

    public class Builder {
        /**
         * The ID of the application associated with the change set.
         */
        public var appId: kotlin.String? = null

        /**
         * The format for the change set.
         */
        public var changesetFormat: OutputFormat? = null

        public constructor()
        @PublishedApi
        internal constructor(x: GenerateChangeSetRequest) : this() {
            this.appId = x.appId
            this.changesetFormat = x.changesetFormat
        }

        @PublishedApi
        internal fun build(): GenerateChangeSetRequest = GenerateChangeSetRequest(this)
    }
}
