package aws.sdk.kotlin.services.sms.model

/**
 * <p>The location in Amazon S3 where AWS SMS saves the results of an SSM
 * command.</p>
 */
public class SsmOutput private constructor(builder: Builder) {
    /**
     * <p>The location in Amazon S3 where AWS SMS saves the results of an SSM
     * command.</p>
     */
    public val s3Location: S3Location? = builder.s3Location

    override fun toString(): String = buildString {
        append("SsmOutput(")
        append("s3Location=$s3Location)")
    }

    /**
     * Only s3Location feeds the hash, matching equals; a null location hashes to 0.
     */
    override fun hashCode(): Int {
        var result = s3Location?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SsmOutput

        if (s3Location != other.s3Location) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SsmOutput = Builder(this).apply(block).build()

    public companion object {
        /**
         * Builder is used to instantiate a new [aws.sdk.kotlin.services.sms.model.SsmOutput] instance.
         */
        public operator fun invoke(block: Builder.() -> Unit): SsmOutput =
            Builder().apply(block).build()
    }

    /**
     * DSL-style builder for [aws.sdk.kotlin.services.sms.model.SsmOutput] instances.
     */
    public class Builder() {
        /**
         * <p>The location in Amazon S3 where AWS SMS saves the results of an SSM
         * command.</p>
         */
        public var s3Location: S3Location? = null

        @PublishedApi
        internal constructor(x: SsmOutput) : this() {
            this.s3Location = x.s3Location
        }

        @PublishedApi
        internal fun build(): SsmOutput = SsmOutput(this)

        /**
         * Builds the nested [S3Location] in place.
         */
        public fun s3Location(block: S3Location.Builder.() -> Unit) {
            // Replaces any s3Location already set. The block starts from an empty S3Location
            // builder, not the current value.
            this.s3Location = S3Location.invoke(block)
        }
    }
}
