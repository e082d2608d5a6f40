/*
 * Replication parameters for one server: an encryption flag and key id, a frequency, a license
 * type, a run-once flag, a seed time and a retention count. Every value is nullable and copied
 * from the Builder when build runs.
 */
package aws.sdk.kotlin.services.sms.model

import aws.smithy.kotlin.runtime.time.Instant

public class ServerReplicationParameters private constructor(builder: Builder) {
    /**
     * Boxed Boolean, so unset (null) is distinct from false.
     */
    public val encrypted: Boolean? = builder.encrypted
    public val frequency: Int? = builder.frequency
    public val kmsKeyId: String? = builder.kmsKeyId
    public val licenseType: LicenseType? = builder.licenseType
    /**
     * Nullable Int with no bounds check; zero or negative values are kept as given.
     */
    public val numberOfRecentAmisToKeep: Int? = builder.numberOfRecentAmisToKeep
    public val runOnce: Boolean? = builder.runOnce
    /**
     * Smithy runtime Instant, or null when the block leaves it unset.
     */
    public val seedTime: Instant? = builder.seedTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ServerReplicationParameters = Builder().apply(block).build()
    }

    public class Builder {
        public var encrypted: Boolean? = null
        public var frequency: Int? = null
        public var kmsKeyId: String? = null
        public var licenseType: LicenseType? = null
        public var numberOfRecentAmisToKeep: Int? = null
        public var runOnce: Boolean? = null
        public var seedTime: Instant? = null

        @PublishedApi
        internal fun build(): ServerReplicationParameters = ServerReplicationParameters(this)
    }
}
