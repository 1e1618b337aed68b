/*
 * Collects a snapshot of the device's Wi-Fi state into a Wifi entity: connection, standard, Wi-Fi
 * Direct availability, 5 and 6 GHz band support, IP and MAC address. The system services are
 * fetched lazily. A Wi-Fi P2P state receiver is registered on construction and keeps a flag that
 * the Wi-Fi Direct field reads. Most string fields fall back to the localized "unknown" text when
 * data is missing or a call throws.
 */
package com.health.monitor.core.connectivity.technology

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.wifi.ScanResult
import android.net.wifi.WifiInfo
import android.net.wifi.p2p.WifiP2pManager
import android.os.Build
import android.os.Looper
import androidx.core.content.ContextCompat
import com.health.monitor.R
import com.health.monitor.entities.connectivity.Wifi

@SuppressLint("MissingPermission")
internal class WifiManager(private val context: Context) {

    private val connectivityManager by lazy {
        ContextCompat.getSystemService(context, ConnectivityManager::class.java)
    }

    private val wifiManager by lazy {
        ContextCompat.getSystemService(context, android.net.wifi.WifiManager::class.java)
    }

    private val wifiP2pManager by lazy {
        ContextCompat.getSystemService(context, WifiP2pManager::class.java)
    }
    /**
     * Declared before init so it is already built when init registers it. isSupported stays false
     * until the first P2P state broadcast arrives.
     */
    private val receiver = WiFiDirectBroadcastReceiver()

    /**
     * Construction registers the receiver, so a caller must later call unregisterReceiver to
     * release it.
     */
    init {
        wifiP2pManager?.initialize(context, Looper.getMainLooper(), null)
        registerReceiver()
    }

    fun getWifiInfo() =
        Wifi(
            connected = isConnected(),
            wiFiStandard = getWifiStandard(),
            wiFiDirect = getWifiDirect(),
            wiFiFiveGhz = isGHz5Supported(),
            wiFiSixGhz = isGHz6Supported(),
            ipAddress = getIpAddress(),
            macAddress = getMacAddress()
        )

    /**
     * True only when the active network reports the Wi-Fi transport. A missing service, no active
     * network or any exception yields false.
     */
    private fun isConnected(): Boolean =
        runCatching {
            val activeNetwork: Network? = connectivityManager?.activeNetwork
            val networkCapabilities =
                connectivityManager?.getNetworkCapabilities(activeNetwork)
            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
        }.getOrDefault(false)


    fun registerReceiver() {
        context.registerReceiver(receiver, getIntentFilter())
    }

    fun unregisterReceiver() {
        context.unregisterReceiver(receiver)
    }

    private fun getIntentFilter(): IntentFilter =
        IntentFilter().apply {
            addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION)
        }

    /**
     * On Android R and later this maps the connection's standard code to a label, and a null
     * connection info falls to "unknown". Earlier versions return the frequency band label
     * instead, so the field can hold a value such as "5 GHz".
     */
    private fun getWifiStandard(): String {
        val wifiInfo = wifiManager?.connectionInfo
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            when (wifiInfo?.wifiStandard) {
                -1 -> STANDARD_UNSPECIFIED
                ScanResult.WIFI_STANDARD_LEGACY -> STANDARD_LEGACY
                ScanResult.WIFI_STANDARD_11N -> STANDARD_11N
                ScanResult.WIFI_STANDARD_11AC -> STANDARD_11AC
                ScanResult.WIFI_STANDARD_11AX -> STANDARD_11AX
                ScanResult.WIFI_STANDARD_11AD -> STANDARD_11AD
                ScanResult.WIFI_STANDARD_11BE -> STANDARD_11BE
                else -> context.getString(R.string.unknown)
            }
        } else {
            getFrequency()
        }
    }

    /**
     * Reads the last broadcast P2P state, so the result depends on whether a broadcast has been
     * received yet.
     */
    private fun getWifiDirect(): String =
        if (receiver.isSupported)
            context.getString(R.string.supported)
        else
            context.getString(R.string.not_supported)

    /**
     * Supported when the hardware reports 5 GHz band support, or when getBand returns exactly
     * the FREQUENCY_5 constant.
     */
    private fun isGHz5Supported(): String =
        if (wifiManager?.is5GHzBandSupported == true || getBand() == FREQUENCY_5)
            context.getString(R.string.supported)
        else context.getString(R.string.not_supported)

    /**
     * Same rule as the 5 GHz check, against 6 GHz hardware support (Android R and later) and
     * FREQUENCY_6.
     */
    private fun isGHz6Supported(): String =
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                wifiManager?.is6GHzBandSupported == true) || getBand() == FREQUENCY_6)
            context.getString(R.string.supported)
        else context.getString(R.string.not_supported)

    private fun getBand() : String {
        // The band of the current connection is derived from its frequency on all versions.
        return getFrequency()
    }

    /**
     * Frequency is in MHz and the first matching range wins. For example, 5180 gives "5 GHz". The
     * 5 GHz and 6 GHz ranges overlap, so 5955 also gives "5 GHz", and "6 GHz" is only returned for
     * 6000 to 7124. A null frequency gives "unknown".
     */
    private fun getFrequency() : String {
        val frequency = wifiManager?.connectionInfo?.frequency
        return when (frequency) {
            in 2400..2499 -> FREQUENCY_2_4
            in 5000..5999 -> FREQUENCY_5
            in 5925..7124 -> FREQUENCY_6
            else -> context.getString(R.string.unknown)
        }
    }

    private fun getIpAddress() =
        runCatching {
            wifiManager?.connectionInfo?.let {
                String.format(
                    "%d.%d.%d.%d",
                    it.ipAddress and 0xff,
                    it.ipAddress shr 8 and 0xff,
                    it.ipAddress shr 16 and 0xff,
                    it.ipAddress shr 24 and 0xff
                )
            } ?: context.getString(R.string.unknown)

        }.getOrElse {
            context.getString(R.string.unknown)
        }

    /**
     * A null connection info, a null MAC or a thrown exception all give the "unknown" string.
     */
    private fun getMacAddress() =
        runCatching {
            wifiManager?.connectionInfo?.macAddress ?: context.getString(R.string.unknown)
        }.getOrElse {
            context.getString(R.string.unknown)
        }

    /**
     * Tracks whether Wi-Fi Direct is currently enabled, based on state-changed broadcasts.
     */
    private class WiFiDirectBroadcastReceiver : BroadcastReceiver() {

        var isSupported = false

        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION -> {
                    val state = intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE, -1)
                    // Any state other than enabled clears the flag, including a missing extra,
                    // which reads as -1.
                    isSupported = state == WifiP2pManager.WIFI_P2P_STATE_ENABLED
                }
            }
        }
    }

    companion object {

        /**
         * Returned when the reported standard code is -1.
         */
        private const val STANDARD_UNSPECIFIED = "Unspecified"

        private const val STANDARD_LEGACY = "Wi-Fi 802.11a/b/g"
        private const val STANDARD_11N = "Wi-Fi 802.11n"
        private const val STANDARD_11AC = "Wi-Fi 802.11ac"
        private const val STANDARD_11AX = "Wi-Fi 802.11ax"
        private const val STANDARD_11AD = "Wi-Fi 802.11ad" // WiGig
        private const val STANDARD_11BE = "Wi-Fi 802.11be"

        private const val FREQUENCY_2_4 = "2.4 GHz"
        private const val FREQUENCY_5 = "5 GHz"
        private const val FREQUENCY_6 = "6 GHz"
        private const val FREQUENCY_60 =  "60 GHz"
    }
}
