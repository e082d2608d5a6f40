/*
 * Wraps the change-set result, an optional S3Location, in an immutable object built through a
 * nested Builder. Callers can set s3Location directly or pass a nested block to the Builder's
 * s3Location function. That function builds the S3Location through that type's own invoke.
 * Equality and hashing delegate to the S3Location value.
 */
package aws.sdk.kotlin.services.sms.model

public class GenerateChangeSetResponse private constructor(builder: Builder) {
    /**
     * Information about the Amazon S3 object used for the change set.
     */
    public val s3Location: S3Location? = builder.s3Location

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GenerateChangeSetResponse = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("GenerateChangeSetResponse(")
        append("s3Location=$s3Location")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A missing location hashes to 0, which matches equals treating two null locations as
        // equal.
        var result = s3Location?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GenerateChangeSetResponse

        if (s3Location != other.s3Location) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GenerateChangeSetResponse = Builder(this).apply(block).build()

    public class Builder {
        /**
         * Information about the Amazon S3 object used for the change set.
         */
        public var s3Location: S3Location? = null

        public constructor()
        @PublishedApi
        internal constructor(x: GenerateChangeSetResponse) : this() {
            this.s3Location = x.s3Location
        }

        @PublishedApi
        internal fun build(): GenerateChangeSetResponse = GenerateChangeSetResponse(this)

        // Assigns a newly built S3Location, replacing any value set earlier on this Builder.
        public inline fun s3Location(block: S3Location.Builder.() -> kotlin.Unit) {
            this.s3Location = S3Location.invoke(block)
        }
    }
}
