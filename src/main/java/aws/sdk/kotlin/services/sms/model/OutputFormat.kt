/*
 * Template formats keyed by string. fromValue throws NoSuchElementException unless the text
 * matches exactly, so "json" fails.
 */
package aws.sdk.kotlin.services.sms.model

public enum class OutputFormat(public val value: String) {
    JSON("JSON"),
    YAML("YAML");

    public companion object {
        public fun fromValue(value: String): OutputFormat = entries.first { it.value == value }
    }
}
