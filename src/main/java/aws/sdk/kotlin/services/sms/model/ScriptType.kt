/*
 * Script types keyed by identical strings. fromValue scans entries and throws
 * NoSuchElementException when none equals the input.
 */
package aws.sdk.kotlin.services.sms.model

public enum class ScriptType(public val value: String) {
    SHELL_SCRIPT("SHELL_SCRIPT"),
    POWERSHELL_SCRIPT("POWERSHELL_SCRIPT");

    public companion object {
        public fun fromValue(value: String): ScriptType = entries.first { it.value == value }
    }
}
