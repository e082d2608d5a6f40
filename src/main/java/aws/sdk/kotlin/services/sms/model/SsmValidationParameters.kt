package aws.sdk.kotlin.services.sms.model

/**
 * <p>Contains information used to perform SSM command validations on the instance.</p>
 */
public class SsmValidationParameters private constructor(builder: Builder) {
    /**
     * <p>The location of the executable script used for SSM command validations.</p>
     */
    public val command: String? = builder.command

    /**
     * <p>The timeout seconds value for SSM command validations.</p>
     */
    public val executionTimeoutSeconds: Int = builder.executionTimeoutSeconds

    /**
     * <p>The instance ID used for SSM command validations.</p>
     */
    public val instanceId: String? = builder.instanceId

    /**
     * <p>The name of the Amazon S3 bucket where AWS SMS saves the output from SSM
     * command validations.</p>
     */
    public val outputS3BucketName: String? = builder.outputS3BucketName

    /**
     * <p>The type of script used for the SSM command validations.</p>
     */
    public val scriptType: ScriptType? = builder.scriptType

    /**
     * <p>The custom source used to store the scripts for SSM command validations.</p>
     */
    public val source: Source? = builder.source

    override fun toString(): String = buildString {
        append("SsmValidationParameters(")
        append("command=$command,")
        append("executionTimeoutSeconds=$executionTimeoutSeconds,")
        append("instanceId=$instanceId,")
        append("outputS3BucketName=$outputS3BucketName,")
        append("scriptType=$scriptType,")
        append("source=$source)")
    }

    /**
     * Fields are folded in the same order equals compares them. For example, with every nullable
     * field null and executionTimeoutSeconds 30, the steps give 30, 930, 28830, 893730, 27705630.
     */
    override fun hashCode(): Int {
        var result = command?.hashCode() ?: 0
        // executionTimeoutSeconds is a non-null Int, so it is added as is with no null fallback.
        result = 31 * result + (executionTimeoutSeconds)
        result = 31 * result + (instanceId?.hashCode() ?: 0)
        result = 31 * result + (outputS3BucketName?.hashCode() ?: 0)
        result = 31 * result + (scriptType?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so equality stays symmetric.
        if (other == null || this::class != other::class) return false

        other as SsmValidationParameters

        if (command != other.command) return false
        if (executionTimeoutSeconds != other.executionTimeoutSeconds) return false
        if (instanceId != other.instanceId) return false
        if (outputS3BucketName != other.outputS3BucketName) return false
        if (scriptType != other.scriptType) return false
        if (source != other.source) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SsmValidationParameters =
        Builder(this).apply(block).build()

    public companion object {
        /**
         * Builder is used to instantiate a new [aws.sdk.kotlin.services.sms.model.SsmValidationParameters]
         * instance.
         */
        public operator fun invoke(block: Builder.() -> Unit): SsmValidationParameters =
            Builder().apply(block).build()
    }

    /**
     * DSL-style builder for [aws.sdk.kotlin.services.sms.model.SsmValidationParameters] instances.
     */
    public class Builder() {
        /**
         * <p>The location of the executable script used for SSM command validations.</p>
         */
        public var command: String? = null

        /**
         * <p>The timeout seconds value for SSM command validations.</p>
         */
        public var executionTimeoutSeconds: Int = 0

        /**
         * <p>The instance ID used for SSM command validations.</p>
         */
        public var instanceId: String? = null

        /**
         * <p>The name of the Amazon S3 bucket where AWS SMS saves the output from SSM
         * command validations.</p>
         */
        public var outputS3BucketName: String? = null

        /**
         * <p>The type of script used for the SSM command validations.</p>
         */
        public var scriptType: ScriptType? = null

        /**
         * <p>The custom source used to store the scripts for SSM command validations.</p>
         */
        public var source: Source? = null

        @PublishedApi
        internal constructor(x: SsmValidationParameters) : this() {
            this.command = x.command
            // The builder defaults this to 0, so an unset timeout and an explicit 0 give equal
            // objects.
            this.executionTimeoutSeconds = x.executionTimeoutSeconds
            this.instanceId = x.instanceId
            this.outputS3BucketName = x.outputS3BucketName
            this.scriptType = x.scriptType
            this.source = x.source
        }

        @PublishedApi
        internal fun build(): SsmValidationParameters = SsmValidationParameters(this)

        /**
         * Builds the nested [Source] in place.
         */
        public fun source(block: Source.Builder.() -> Unit) {
            // Overwrites any source already set. The block builds a new Source from scratch rather
            // than editing the current one.
            this.source = Source.invoke(block)
        }
    }
}
