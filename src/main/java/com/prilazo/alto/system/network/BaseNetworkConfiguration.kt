package com.prilazo.alto.system.network

import android.content.Context
import android.net.InetAddresses
import android.net.IpConfiguration
import android.net.LinkAddress
import android.net.NetworkUtils
import android.net.StaticIpConfiguration
import java.net.Inet4Address

/**
 * IP assignment of one kind of network (Ethernet or Wi-Fi): read the current mode, switch to DHCP
 * or to a static address.
 */
abstract class BaseNetworkConfiguration {

    abstract fun getCurrentMode(context: Context): IpAssignmentLocal

    abstract fun update(
        context: Context,
        mode: IpAssignmentLocal,
        ipAddress: String,
        netmask: String,
        gateway: String,
        dns1: String,
        dns2: String
    )

    protected fun getCurrentMode(assignment: IpConfiguration.IpAssignment?): IpAssignmentLocal = when (assignment) {
        IpConfiguration.IpAssignment.STATIC -> IpAssignmentLocal.STATIC
        IpConfiguration.IpAssignment.DHCP -> IpAssignmentLocal.DHCP
        else -> IpAssignmentLocal.UNASSIGNED
    }

    protected val DHCPConfiguration: IpConfiguration
        get() = IpConfiguration(
            IpConfiguration.IpAssignment.DHCP,
            IpConfiguration.ProxySettings.NONE,
            null,
            null
        )

    /**
     * The netmask is given dotted (e.g. 255.255.255.0) and becomes the address's prefix length;
     * an empty dns2 is left out.
     */
    protected fun getStaticConfiguration(
        ipAddress: String,
        netmask: String,
        gateway: String,
        dns1: String,
        dns2: String
    ): StaticIpConfiguration {
        val prefix = NetworkUtils.netmaskToPrefixLength(InetAddresses.parseNumericAddress(netmask) as Inet4Address)
        return StaticIpConfiguration.Builder()
            .setIpAddress(LinkAddress(InetAddresses.parseNumericAddress(ipAddress), prefix))
            .setGateway(InetAddresses.parseNumericAddress(gateway))
            .setDnsServers(listOf(dns1, dns2).filter { it.isNotEmpty() }.map(InetAddresses::parseNumericAddress))
            .build()
    }

    companion object {
        const val TAG = "NetworkConfiguration"
    }
}
