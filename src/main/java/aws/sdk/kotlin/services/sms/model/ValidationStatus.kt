/*
 * Five validation states, each with its wire string; fromValue needs an exact, case-sensitive
 * match and throws NoSuchElementException otherwise.
 */
package aws.sdk.kotlin.services.sms.model

public enum class ValidationStatus(public val value: String) {
    READY_FOR_VALIDATION("READY_FOR_VALIDATION"),
    PENDING("PENDING"),
    IN_PROGRESS("IN_PROGRESS"),
    SUCCEEDED("SUCCEEDED"),
    FAILED("FAILED");

    public companion object {
        public fun fromValue(value: String): ValidationStatus = entries.first { it.value == value }
    }
}
