// Stand-in for the runtime's timestamp types, handing the work on to java.time.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Only epoch seconds here; the runtime's TimestampFormat also offers ISO 8601 and RFC 5322.
 */
public enum class TimestampFormat { EPOCH_SECONDS }

public data class Instant(private val value: java.time.Instant) {
    public val epochSeconds: Long get() = value.epochSecond

    public fun format(format: TimestampFormat): String = when (format) {
        TimestampFormat.EPOCH_SECONDS ->
            BigDecimal.valueOf(value.epochSecond).add(BigDecimal.valueOf(value.nano.toLong(), 9)).stripTrailingZeros().toPlainString()
    }

    public companion object {
        public fun fromEpochSeconds(ts: String): Instant {
            val exact = BigDecimal(ts)
            val seconds = exact.setScale(0, RoundingMode.FLOOR)
            return Instant(java.time.Instant.ofEpochSecond(seconds.longValueExact(), exact.subtract(seconds).movePointRight(9).toLong()))
        }
    }
}
