/*
 * Gives guarded access to the NTP settings of a SystemTimeApi that is created lazily on first
 * call. Every method catches all exceptions and returns a fallback: an empty string for text, -1
 * for the time and the timeout, and false for checkServer.
 */
package com.prilazo.utils.system

import android.content.Context
import com.prilazo.alto.system.time.SystemTimeApi

class NTPSystemApi(
    context: Context
) {

    private val timeHelper: SystemTimeApi by lazy { SystemTimeApi(context) }

    fun getNtpServer(): String {
        // A null server and a failed call both come back as an empty string, so callers cannot
        // tell them apart.
        return runCatching { timeHelper.ntpProvider.ntpServer ?: "" }.getOrDefault("")
    }

    fun getDefaultNTP(): String {
        return runCatching { timeHelper.ntpProvider.defaultNTP ?: "" }.getOrDefault("")
    }

    fun checkServer(server: String): Boolean {
        return runCatching { timeHelper.ntpProvider.checkServer(server) }.getOrDefault(false)
    }

    fun getServerTime(server: String): Long {
        return runCatching { timeHelper.ntpProvider.getServerTime(server) }.getOrDefault(-1L)
    }

    fun getNtpTimeoutMillis(): Int {
        return runCatching { timeHelper.ntpProvider.ntpTimeoutMillis }.getOrDefault(-1)
    }

    fun setNtpServer(server: String): String {
        return runCatching { timeHelper.ntpProvider.setNtpServer(server) ?: "" }.getOrDefault("")
    }
}
