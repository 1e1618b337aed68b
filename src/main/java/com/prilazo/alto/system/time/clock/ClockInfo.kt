package com.prilazo.alto.system.time.clock

/**
 * Data class representing clock-related information.
 *
 * @property systemTimeMillis The system time in milliseconds since the epoch.
 * @property systemTimeFormatted The formatted system time as a human-readable string.
 * @property uptimeMillis The system uptime, milliseconds since it started.
 * @property userFriendlyMessage A user-friendly message that combines system and uptime information.
 */
data class ClockInfo(
    val systemTimeMillis: Long,
    val systemTimeFormatted: String,
    val uptimeMillis: Long
) {
    /**
     * Rebuilt on every read, so the text always reflects the current property values and is never
     * cached.
     */
    val userFriendlyMessage: String
        get() = StringBuilder()
            .apply {
                append("System Clock Information:\n")
                append("System Time (milliseconds since epoch): $systemTimeMillis\n")
                append("System Time (Formatted): $systemTimeFormatted\n\n")
                append("Hardware Clock Information:\n")
                // This line ends with one newline, while the system section ends with a blank
                // line.
                append("Uptime (milliseconds): $uptimeMillis\n")
            }
            .toString()
}
