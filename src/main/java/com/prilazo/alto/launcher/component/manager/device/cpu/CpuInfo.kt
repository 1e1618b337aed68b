package com.prilazo.alto.launcher.component.manager.device.cpu

import java.io.File

/**
 * CPU usage from the aggregate "cpu" line of /proc/stat, measured between two calls.
 */
object CpuInfo {
    private var lastTotal = 0L
    private var lastIdle = 0L

    /**
     * Percentage of non-idle time since the previous call (since boot on the first one); 0 when
     * /proc/stat cannot be read or no time has passed.
     */
    @Synchronized
    fun getCpuUsageSinceLastCall(): Int {
        val times = runCatching {
            File("/proc/stat").useLines { lines -> lines.first() }
                .trim().split(Regex("\\s+")).drop(1).map(String::toLong)
        }.getOrNull() ?: return 0
        // user nice system idle iowait ...: idle and iowait count as idle time.
        val idle = times[3] + times.getOrElse(4) { 0L }
        val total = times.sum()
        val deltaTotal = total - lastTotal
        val deltaIdle = idle - lastIdle
        lastTotal = total
        lastIdle = idle
        if (deltaTotal <= 0) return 0
        return ((deltaTotal - deltaIdle) * 100 / deltaTotal).toInt()
    }
}
