/*
 * Two connector health states. fromValue throws NoSuchElementException for any other string.
 */
package aws.sdk.kotlin.services.sms.model

public enum class ConnectorStatus(public val value: String) {
    HEALTHY("HEALTHY"),
    UNHEALTHY("UNHEALTHY");

    public companion object {
        public fun fromValue(value: String): ConnectorStatus = entries.first { it.value == value }
    }
}
