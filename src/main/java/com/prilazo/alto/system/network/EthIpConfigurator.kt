/*
 * Reads and changes the IP assignment of the first Ethernet interface that EthernetManager
 * reports. getCurrentMode maps the interface's platform assignment to IpAssignmentLocal through
 * the base class and returns UNASSIGNED when any exception is thrown. update throws if the
 * requested mode already matches the current one, and otherwise writes either the shared DHCP
 * configuration or a newly built static configuration.
 */
package com.prilazo.alto.system.network

import android.content.Context
import android.net.EthernetManager
import android.net.IpConfiguration
import android.util.Log

class EthIpConfigurator : BaseNetworkConfiguration() {
    override fun getCurrentMode(context: Context): IpAssignmentLocal {
        return try {
            val ethernetManager =
                context.getSystemService(Context.ETHERNET_SERVICE) as EthernetManager
            // Falls back to "eth0" when no interface is reported.
            val iface: String = ethernetManager.getAvailableInterfaces().firstOrNull() ?: "eth0"
            val ethConfig = ethernetManager.getConfiguration(iface)
            getCurrentMode(ethConfig.ipAssignment)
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
        val ethernetManager =
            context.getSystemService(Context.ETHERNET_SERVICE) as EthernetManager
        val iface: String = ethernetManager.getAvailableInterfaces().firstOrNull() ?: "eth0"
        val ethConfig = ethernetManager.getConfiguration(iface)
        // Compares enum names without regard to case. For example, a platform STATIC against a
        // requested STATIC matches, so the call throws instead of rewriting the same mode.
        if (ethConfig.ipAssignment.name.lowercase() == mode.name.lowercase()) {
            throw Exception("Assignment mode the same")
        }
        // UNASSIGNED reaches the empty branch and leaves the interface unchanged.
        when (mode) {
            IpAssignmentLocal.DHCP -> updateDHCP(ethernetManager, iface)
            IpAssignmentLocal.STATIC -> updateStatic(
                ipAddress,
                netmask,
                gateway,
                dns1,
                dns2,
                ethernetManager,
                iface
            )

            else -> {}
        }
    }

    private fun updateDHCP(ethernetManager: EthernetManager, iface: String) {
        // Nothing is returned here to check, so this path cannot detect a failure the way the
        // Wi-Fi path does.
        ethernetManager.setConfiguration(iface, DHCPConfiguration)
        Log.d(TAG, "Assignment mode the DHCP")
    }

    private fun updateStatic(
        ipAddress: String,
        netmask: String,
        gateway: String,
        dns1: String,
        dns2: String,
        ethernetManager: EthernetManager,
        iface: String
    ) {
        // Only emptiness is checked, not format; dns2 may be empty, but the other four values are
        // required.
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
        // These setters repeat the values already passed to the constructor.
        conf.setIpAssignment(IpConfiguration.IpAssignment.STATIC)
        conf.setStaticIpConfiguration(staticConfig)
        ethernetManager.setConfiguration(iface, conf)
    }
}
