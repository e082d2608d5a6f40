/*
 * Describes one virtual machine: its manager type, its name, and a VmServerAddress made of a VM id
 * and a manager id. It is built by running the caller's block on a fresh Builder; unset fields
 * stay null.
 */
package aws.sdk.kotlin.services.sms.model

public class VmServer private constructor(builder: Builder) {
    public val vmManagerType: VmManagerType? = builder.vmManagerType
    public val vmName: String? = builder.vmName
    public val vmServerAddress: VmServerAddress? = builder.vmServerAddress

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): VmServer = Builder().apply(block).build()
    }

    public class Builder {
        public var vmManagerType: VmManagerType? = null
        public var vmName: String? = null
        public var vmServerAddress: VmServerAddress? = null

        @PublishedApi
        internal fun build(): VmServer = VmServer(this)
    }
}
