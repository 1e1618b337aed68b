package com.prilazo.alto.launcher.domain.entities.ntp

/**
 * Contains all information for the NTP server.
 */
data class NtpInfo(
        // The URL of the NTP server.
        val server: String,
        // How long we should wait for the NTP server before timing out.
        val timeoutMillis: Int,
        // The default NTP server.
        val defaultNTP: String
)
