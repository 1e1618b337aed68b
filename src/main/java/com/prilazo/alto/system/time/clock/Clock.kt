package com.prilazo.alto.system.time.clock

/**
 * Represents a system clock with information about the current times and NTP synchronization.
 *
 * @property currentNetworkTime The current local time adjusted with the NTP offset.
 * @property currentTime The current local time of the device.
 * @property currentNTPTime The most accurate NTP time possible.
 * @property ntpCachedResult Cached NTP result.
 */
data class Clock(
    val currentNetworkTime: Long,
    val currentTime: Long,
    val currentNTPTime: Long,
    val ntpCachedResult: TimeResult
) {
    /**
     * Represents a cached NTP time result.
     *
     * @property timeMillis The current time in milliseconds adjusted with [ntpTimeReference].
     * @property ntpTimeReference The current NTP reference in milliseconds (fetched from SNTP).
     * @property ntpTime The time when the SNTP was last requested.
     * @property age The age in milliseconds since the last update.
     */
    data class TimeResult(
        val timeMillis: Long,
        val ntpTimeReference: Long,
        val ntpTime: Long,
        val age: Long
    )
}
