/*
 * Maps capability wire strings to entries. HYPERV_MANAGER's wire value is HYPERV-MANAGER, so
 * fromValue("HYPERV_MANAGER") throws NoSuchElementException.
 */
package aws.sdk.kotlin.services.sms.model

public enum class ConnectorCapability(public val value: String) {
    VSPHERE("VSPHERE"),
    SCVMM("SCVMM"),
    HYPERV_MANAGER("HYPERV-MANAGER"),
    SNAPSHOT_BATCHING("SNAPSHOT_BATCHING"),
    SMS_OPTIMIZED("SMS_OPTIMIZED");

    public companion object {
        public fun fromValue(value: String): ConnectorCapability = entries.first { it.value == value }
    }
}
