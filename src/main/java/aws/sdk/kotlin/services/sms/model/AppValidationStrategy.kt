/*
 * Maps validation strategy wire strings to entries. fromValue throws NoSuchElementException for an
 * unknown string.
 */
package aws.sdk.kotlin.services.sms.model

public enum class AppValidationStrategy(public val value: String) {
    SSM("SSM");

    public companion object {
        public fun fromValue(value: String): AppValidationStrategy = entries.first { it.value == value }
    }
}
