/*
 * Reports the device's clock state: the current system time, the results of NTP queries against
 * the configured and default servers, and two uptimes. Every getInformation call queries the NTP
 * servers again and re-runs the uptime command. NTP failures are logged and replaced with
 * defaults, so a result is still returned.
 */
package com.health.monitor.core

import android.os.Process
import android.os.SystemClock
import com.prilazo.utils.system.NTPSystemApi
import com.health.monitor.entities.NTP
import com.health.monitor.entities.core.Health
import com.health.monitor.util.getResultByCommand
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class ClockManager(private val systemAPI: NTPSystemApi) : HealthManager {

    /** @return title. */
    override val healthName: String = "Clock Health"

    override fun getInformation(): Health {
        // Rendered with Date.toString, so the text uses that method's fixed format and the default
        // time zone.
        val systemCalendar = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
        return Health.Clock(
                ntp = getNtp(systemAPI.getNtpServer()),
                defaultNtp = getNtp(systemAPI.getDefaultNTP()),
                systemUptime = systemUptime,
                launcherUptime = launcherUptime,
                time = systemCalendar.time.toString()
        )
    }

    private fun getNtp(server: String): NTP {
        val ntpTime = Calendar.getInstance()

        // If the time query throws, the timestamp falls back to 0, so the reported time is the
        // epoch origin rather than an error.
        ntpTime.timeInMillis = runCatching { systemAPI.getServerTime(server) }
                .onFailure { it.printStackTrace() }
                .getOrDefault(0L)

        // A throwing availability check counts as unavailable.
        val available = runCatching { systemAPI.checkServer(server) }
                .onFailure { it.printStackTrace() }
                .getOrDefault(false)

        return NTP(server, available, ntpTime.time.toString())
    }

    private val launcherUptime: String
        get() {
            // Both values use the elapsed-realtime clock, so the difference is how long this
            // process has been running, including deep sleep.
            val uptimeMillis: Long = SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime()
            // Worked example: 3,725,000 ms gives 1 hour, 62 − 60 = 2 minutes and 3725 − 3720 = 5
            // seconds, printed as 01:02:05. Hours are not wrapped at 24.
            val seconds = TimeUnit.MILLISECONDS.toSeconds(uptimeMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(uptimeMillis))
            val minutes = TimeUnit.MILLISECONDS.toMinutes(uptimeMillis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(uptimeMillis))
            val hours = TimeUnit.MILLISECONDS.toHours(uptimeMillis)
            return String.format(Locale.getDefault(), UPTIME_PATTERN, hours, minutes, seconds)
        }

    private val systemUptime: String
        get() = UPTIME_COMMAND.getResultByCommand()

    companion object {
        private const val UPTIME_COMMAND: String = "uptime"
        private const val UPTIME_PATTERN: String = "%02d:%02d:%02d"
    }
}
