package com.prilazo.alto.system.time

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.SntpClient
import android.os.SystemClock
import android.provider.Settings
import android.util.NtpTrustedTime

/**
 * Time services of the system; the NTP server setting and SNTP queries are in [ntpProvider].
 */
class SystemTimeApi(private val context: Context) {

    val ntpProvider: NtpProvider by lazy { NtpProvider(context) }

    class NtpProvider(private val context: Context) {

        /** The server set in the global settings, else the system's default one. */
        val ntpServer: String?
            get() = Settings.Global.getString(context.contentResolver, Settings.Global.NTP_SERVER) ?: defaultNTP

        val defaultNTP: String?
            get() = Resources.getSystem().run {
                getIdentifier("config_ntpServer", "string", "android").takeIf { it != 0 }?.let(::getString)
            }

        val ntpTimeoutMillis: Int
            get() = Settings.Global.getInt(context.contentResolver, Settings.Global.NTP_TIMEOUT, DEFAULT_TIMEOUT_MS)

        /** True when the server answers an SNTP request in time. */
        fun checkServer(server: String): Boolean = SntpClient().request(server)

        /** The server's current time in milliseconds since the epoch; throws when it does not answer. */
        fun getServerTime(server: String): Long = SntpClient().run {
            check(request(server)) { "No answer from $server" }
            ntpTime + SystemClock.elapsedRealtime() - ntpTimeReference
        }

        /** Stores the server in the global settings and returns the server now in force. */
        fun setNtpServer(server: String): String? {
            Settings.Global.putString(context.contentResolver, Settings.Global.NTP_SERVER, server)
            return ntpServer
        }

        fun ntpForceRefresh() {
            NtpTrustedTime.getInstance(context).forceRefresh()
        }

        // The two-argument requestTime is a hidden stub that always answers false; this one asks
        // the server over the active network.
        private fun SntpClient.request(server: String): Boolean = requestTime(
            server,
            SntpClient.STANDARD_NTP_PORT,
            ntpTimeoutMillis,
            context.getSystemService(ConnectivityManager::class.java)?.activeNetwork
        )

        companion object {
            private const val DEFAULT_TIMEOUT_MS = 5000
        }
    }
}
