/*
 * A single server type keyed by its string. fromValue throws NoSuchElementException for any other
 * input.
 */
package aws.sdk.kotlin.services.sms.model

public enum class ServerType(public val value: String) {
    VIRTUAL_MACHINE("VIRTUAL_MACHINE");

    public companion object {
        public fun fromValue(value: String): ServerType = entries.first { it.value == value }
    }
}
