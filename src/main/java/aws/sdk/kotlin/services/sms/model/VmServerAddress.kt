/*
 * Identifies a VM by its own id and the id of its manager, both nullable strings, read once from
 * the Builder when build runs.
 */
package aws.sdk.kotlin.services.sms.model

public class VmServerAddress private constructor(builder: Builder) {
    public val vmId: String? = builder.vmId
    public val vmManagerId: String? = builder.vmManagerId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): VmServerAddress = Builder().apply(block).build()
    }

    public class Builder {
        public var vmId: String? = null
        public var vmManagerId: String? = null

        @PublishedApi
        internal fun build(): VmServerAddress = VmServerAddress(this)
    }
}
