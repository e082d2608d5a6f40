/*
 * A single validation strategy keyed by its string. fromValue throws NoSuchElementException for
 * any other text.
 */
package aws.sdk.kotlin.services.sms.model

public enum class ServerValidationStrategy(public val value: String) {
    USERDATA("USERDATA");

    public companion object {
        public fun fromValue(value: String): ServerValidationStrategy = entries.first { it.value == value }
    }
}
