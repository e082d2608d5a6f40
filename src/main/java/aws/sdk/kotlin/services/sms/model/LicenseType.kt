/*
 * Two license types keyed by string. fromValue needs an exact, case-sensitive match, or it throws
 * NoSuchElementException.
 */
package aws.sdk.kotlin.services.sms.model

public enum class LicenseType(public val value: String) {
    AWS("AWS"),
    BYOL("BYOL");

    public companion object {
        public fun fromValue(value: String): LicenseType = entries.first { it.value == value }
    }
}
