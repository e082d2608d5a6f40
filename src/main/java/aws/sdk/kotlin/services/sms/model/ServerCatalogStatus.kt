/*
 * Five catalog states keyed by identical strings. fromValue scans entries in declaration order and
 * throws NoSuchElementException when none equals the input.
 */
package aws.sdk.kotlin.services.sms.model

public enum class ServerCatalogStatus(public val value: String) {
    NOT_IMPORTED("NOT_IMPORTED"),
    IMPORTING("IMPORTING"),
    AVAILABLE("AVAILABLE"),
    DELETED("DELETED"),
    EXPIRED("EXPIRED");

    public companion object {
        public fun fromValue(value: String): ServerCatalogStatus = entries.first { it.value == value }
    }
}
