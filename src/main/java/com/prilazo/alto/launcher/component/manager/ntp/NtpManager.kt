/*
 * Reads the current NTP settings from the system API as an NtpInfo, and changes the NTP server on
 * the IO dispatcher. It returns the settings as they read after the change.
 */
package com.prilazo.alto.launcher.component.manager.ntp

import com.prilazo.alto.launcher.domain.entities.ntp.NtpInfo
import com.prilazo.utils.system.NTPSystemApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NtpManager(
    private val systemAPI: NTPSystemApi
) {

    fun getNtpInfo() = NtpInfo(
        server = systemAPI.getNtpServer(),
        timeoutMillis = systemAPI.getNtpTimeoutMillis(),
        defaultNTP = systemAPI.getDefaultNTP()
    )

    suspend fun changeNtpServer(server: String?) = withContext(Dispatchers.IO) {
        // Null or blank input changes nothing.
        if (server.isNullOrBlank()) return@withContext getNtpInfo()

        systemAPI.setNtpServer(server)
        return@withContext getNtpInfo()
    }
}
