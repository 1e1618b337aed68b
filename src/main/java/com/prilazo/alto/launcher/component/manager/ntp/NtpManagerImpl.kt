/*
 * Reads and changes the device's NTP settings. getNtpInfo combines the framework's built-in NTP
 * server and timeout with the Settings.Global overrides, preferring the overrides. changeNtpServer
 * applies a new server on the IO dispatcher, refreshes trusted time, turns automatic time on and
 * returns the freshly read info.
 */
package com.prilazo.alto.launcher.component.manager.ntp

import android.content.Context
import android.content.res.Resources
import android.provider.Settings
import android.util.NtpTrustedTime

import com.prilazo.main.core.system.NtpSourceAction
import com.prilazo.alto.launcher.domain.component.manager.ntp.NtpManager
import com.prilazo.alto.launcher.domain.entities.ntp.NtpInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class NtpManagerImpl(val context: Context): NtpManager {
    override fun getNtpInfo(): NtpInfo {
        val contentResolver = context.contentResolver
        val resources = context.resources

        // The framework resource ids are looked up by name at runtime, and their values are then
        // read through the app's own resources.
        val configNtpResId = Resources.getSystem().getIdentifier("config_ntpServer", "string", "android")
        val configTimeoutResId = Resources.getSystem().getIdentifier("config_ntpTimeout", "integer", "android")

        val configNtpServer = resources.getString(configNtpResId)
        val configNtpTimeout = resources.getInteger(configTimeoutResId)
        val ntpServerSettings = Settings.Global.getString(contentResolver, Settings.Global.NTP_SERVER)
        // If NTP_TIMEOUT is unset, the built-in timeout is used. A missing NTP_SERVER falls back
        // to the built-in server, which is also always reported as defaultNTP.
        val ntpTimeOutSettings = Settings.Global.getInt(contentResolver, Settings.Global.NTP_TIMEOUT, configNtpTimeout)

        return NtpInfo(
            server = ntpServerSettings ?: configNtpServer,
            timeoutMillis = ntpTimeOutSettings,
            defaultNTP = configNtpServer
        )
    }

    override suspend fun changeNtpServer(server: String): NtpInfo = withContext(Dispatchers.IO) {
        NtpSourceAction(server).invoke()
        NtpTrustedTime.getInstance(context).forceRefresh()
        delay(600)
        Settings.Global.putInt(context.contentResolver,Settings.Global.AUTO_TIME,1)

        return@withContext getNtpInfo()
    }
}
