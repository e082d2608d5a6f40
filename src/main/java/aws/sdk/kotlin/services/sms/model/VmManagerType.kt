/*
 * Three VM manager kinds; the wire string of HYPERV_MANAGER uses a hyphen, and fromValue throws on
 * unknown text.
 */
package aws.sdk.kotlin.services.sms.model

public enum class VmManagerType(public val value: String) {
    VSPHERE("VSPHERE"),
    SCVMM("SCVMM"),
    HYPERV_MANAGER("HYPERV-MANAGER");

    public companion object {
        public fun fromValue(value: String): VmManagerType = entries.first { it.value == value }
    }
}
