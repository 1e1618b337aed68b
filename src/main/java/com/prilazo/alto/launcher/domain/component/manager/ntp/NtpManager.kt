package com.prilazo.alto.launcher.domain.component.manager.ntp

import com.prilazo.alto.launcher.domain.entities.ntp.NtpInfo

/**
 * Interface to get and set ntp server
 * */
interface NtpManager {

    /**
     * Get information about the current ntp server
     * */
    fun getNtpInfo(): NtpInfo

    /**
     * Set information about the new ntp server.
     * */
    suspend fun changeNtpServer(server: String): NtpInfo
}
