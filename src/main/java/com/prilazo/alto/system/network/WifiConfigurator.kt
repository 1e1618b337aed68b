/*
 * Reads and changes the IP assignment of the saved Wi-Fi network that the device is currently
 * connected to. It finds that network's WifiConfiguration, replaces its IpConfiguration, and
 * pushes the change through updateNetwork and saveConfiguration. getCurrentMode returns UNASSIGNED
 * when no saved entry matches or any call throws. update throws when no entry matches, when the
 * mode is unchanged, or when the save fails.
 */
package com.prilazo.alto.system.network

import android.content.Context
import android.net.IpConfiguration
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.util.Log

class WifiConfigurator : BaseNetworkConfiguration() {
    override fun getCurrentMode(context: Context): IpAssignmentLocal {
        return try {
            val wifiManager =
                context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // The bare throw sends the no-match case into the catch below, which turns it into
            // UNASSIGNED.
            val configuration = getCurrentWiFiConfiguration(wifiManager) ?: throw Exception()
            getCurrentMode(configuration.ipConfiguration.ipAssignment)
        } catch (e: Exception) {
            IpAssignmentLocal.UNASSIGNED
        }
    }

    override fun update(
        context: Context,
        mode: IpAssignmentLocal,
        ipAddress: String,
        netmask: String,
        gateway: String,
        dns1: String,
        dns2: String
    ) {
        val wifiManager =
            context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // There is no catch here, so when no saved entry matches, a plain Exception with no
        // message reaches the caller.
        val configuration = getCurrentWiFiConfiguration(wifiManager) ?: throw Exception()
        // Uses the same case-insensitive name comparison as the Ethernet configurator, so asking
        // for the current mode throws.
        if (configuration.ipConfiguration.ipAssignment.name.lowercase() == mode.name.lowercase()) {
            throw Exception("Assignment mode the same")
        }
        when (mode) {
            IpAssignmentLocal.DHCP -> updateDHCP(wifiManager, configuration)
            IpAssignmentLocal.STATIC -> updateStatic(
                ipAddress,
                netmask,
                gateway,
                dns1,
                dns2,
                wifiManager,
                configuration
            )

            else -> {}
        }
    }

    private fun updateDHCP(wifiManager: WifiManager, configuration: WifiConfiguration) {
        configuration.setIpConfiguration(DHCPConfiguration)
        // The network id returned here is ignored, and only the save status is checked, whereas
        // the static path checks both.
        wifiManager.updateNetwork(configuration)
        val status = wifiManager.saveConfiguration()
        Log.d(TAG, "Assignment mode the DHCP $status")
        // A failed save throws here, as it does on the static path.
        if (!status) {
            throw Exception("Assignment mode the DHCP $status")
        }

    }

    private fun updateStatic(
        ipAddress: String,
        netmask: String,
        gateway: String,
        dns1: String,
        dns2: String,
        wifiManager: WifiManager,
        configuration: WifiConfiguration
    ) {
        // Only emptiness is checked, not format; dns2 may be empty.
        if (ipAddress.isEmpty() || netmask.isEmpty() || gateway.isEmpty() || dns1.isEmpty()) {
            throw Exception("updateMode error has some param is null ipAddress=$ipAddress, netmask=$netmask, gateway=$gateway, dns1=$dns1, dns2=$dns2")
        }
        val staticConfig = getStaticConfiguration(ipAddress, netmask, gateway, dns1, dns2)
        val conf = IpConfiguration(
            IpConfiguration.IpAssignment.STATIC,
            IpConfiguration.ProxySettings.NONE,
            staticConfig,
            null
        )
        conf.setIpAssignment(IpConfiguration.IpAssignment.STATIC)
        conf.setStaticIpConfiguration(staticConfig)
        // The in-memory configuration object is already modified at this point, even if the update
        // or save below fails.
        configuration.setIpConfiguration(conf)
        val networkId = wifiManager.updateNetwork(configuration)
        val status = wifiManager.saveConfiguration()
        Log.d(TAG, "Assignment mode the Static $status")
        // Fails if either updateNetwork rejected the configuration or the save reported false.
        if (networkId == WifiConfiguration.INVALID_NETWORK_ID || !status) {
            throw Exception("Assignment mode the Static $status")
        }
    }

    private fun getCurrentWiFiConfiguration(wifiManager: WifiManager): WifiConfiguration? {
        var wifiConf: WifiConfiguration? = null
        val connectionInfo: WifiInfo = wifiManager.connectionInfo
        val configuredNetworks = wifiManager.getConfiguredNetworks()
        // The first saved network whose id equals the connection's id is chosen, so the result is
        // null when the current connection has no saved entry.
        for (conf in configuredNetworks) {
            if (conf.networkId == connectionInfo.networkId) {
                wifiConf = conf
                break
            }
        }
        return wifiConf

    }
}
