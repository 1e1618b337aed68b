/*
 * Reads the device's local network details: its IPv4 address, its MAC address and the DHCP data of
 * an Android link. getIPAddress and getMACAddress walk NetworkInterface and sysfs files directly.
 * getDHCPInfo turns LinkProperties into a DHCPInfo holding the netmask, gateway, DNS servers and
 * flags. The injected ConnectionSystemApi supplies the link's addresses for the netmask and
 * decides whether DHCP is on. Most lookups swallow failures and return an empty string, or the
 * loopback default for the IP.
 */
package com.prilazo.net.components

import android.content.Context
import android.net.LinkProperties
import com.prilazo.net.entities.DHCPInfo
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale

class ConnectionInfo(
    private val system: ConnectionSystemApi,
) {
    fun getIPAddress(): String {
        return try {
            // getAddress gives the first non-loopback IPv4 address of any interface; when there is
            // none, the loopback default is used.
            var ip = getAddress()?.hostAddress ?: DEFAULT_IP
            // Cuts off everything from the first '%' onward, so "a%b" keeps only "a".
            val delim = ip.indexOf('%')
            if (delim >= 0) {
                ip = ip.substring(0, delim)
            }

            ip.uppercase(Locale.getDefault())
        } catch (_: Exception) {
            DEFAULT_IP
        }
    }

    /**
     * Tries the eth0 sysfs file, then the efuse file, then the hardware address of the interface
     * holding the first IPv4 address. Non-word characters are then stripped, so
     * "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF".
     */
    fun getMACAddress() =
        getEthernetMacAddress().ifBlank { getEthernetMacAddress(ETH_MAC_PATH_AMLOGIC) }.ifBlank {
            getMacAddress().ifBlank {
                ""
            }.replace(Regex("\\W+"), "")
        }.replace(Regex("\\W+"), "")

    fun getDHCPInfo(property: LinkProperties?, context: Context): DHCPInfo {
        // Without link properties every field is empty and both flags are false.
        if (property == null) {
            return DHCPInfo(
                netmask = "",
                gateway = "",
                dnsServer1 = "",
                dnsServer2 = "",
                dhcp = false,
                isEthernet = false,
            )
        }

        // With only one DNS server, the primary and secondary are the same address.
        val (primaryDNS, secondaryDNS) = getDnsServers(property)

        // Ethernet is judged only by whether the interface name contains "eth".
        val isEthernet = property.interfaceName?.contains("eth") == true

        return DHCPInfo(
            netmask = getNetmask(property),
            gateway = getGateway(property),
            dnsServer1 = primaryDNS,
            dnsServer2 = secondaryDNS,
            dhcp = isDHCP(context, isEthernet),
            isEthernet = isEthernet,
        )
    }

    private fun getDnsServers(property: LinkProperties): Pair<String, String> {
        val primaryDNS = property.dnsServers.firstOrNull()?.hostAddress ?: ""
        val secondaryDNS = property.dnsServers.lastOrNull()?.hostAddress ?: ""

        return Pair(primaryDNS, secondaryDNS)
    }

    private fun getNetmask(property: LinkProperties) = runCatching {
        // If the link has no IPv4 address, first throws, and runCatching turns that into an empty
        // netmask.
        val address = system.getAllAddress(property).first { it is Inet4Address }
        val netInterface = NetworkInterface.getByInetAddress(address as Inet4Address)

        val interfaceAddress = netInterface.interfaceAddresses
        // Takes the last interface address that matches the IPv4 address found above.
        val lastAddress = interfaceAddress.last { it.address == address }

        val shifts = lastAddress.networkPrefixLength
        // Int.MIN_VALUE has only the top bit set, so shifting it prefix-1 times yields the mask.
        // For example, prefix 24 needs 23 shifts and gives 0xFFFFFF00.
        var mask = Int.MIN_VALUE

        // Arithmetic shift fills the high bits, leaving prefix-length leading ones
        for (i in 0 until shifts - 1) {
            mask = mask shr 1
        }

        InetAddress.getByName(
            StringBuilder()
                .append(mask shr 24 and 0xff).append(".")
                .append(mask shr 16 and 0xff).append(".")
                .append(mask shr 8 and 0xff).append(".")
                .append(mask and 0xff).toString()
        ).hostAddress
    }.getOrElse { "" }

    /**
     * Returns the address of the first route that has a gateway, or "" when no route has one.
     */
    private fun getGateway(property: LinkProperties) = runCatching {
        for (routeInfo in property.routes) {
            if (routeInfo.hasGateway())
                return@runCatching routeInfo.gateway?.hostAddress ?: ""
        }

        ""
    }.getOrElse {
        for (routeInfo in property.routes) {
            val gateway = routeInfo.gateway?.hostAddress ?: ""
            val gatewayDigits = gateway.replace(Regex("\\D"), "")

            if (!gatewayDigits.isNullOrBlank() && gatewayDigits.toInt() > 0)
                return@getOrElse routeInfo.gateway?.hostAddress ?: ""
        }

        ""
    }

    private fun isDHCP(context: Context, isEthernet: Boolean) = system.isDHCP(context, isEthernet)

    //region Private
    private fun getAddress(): InetAddress? {
        // Interfaces and their addresses are checked in enumeration order, and the first match
        // wins.
        val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
        for (networkInterface in interfaces) {
            val inetAddresses = Collections.list(networkInterface.inetAddresses)
            for (address in inetAddresses) {
                if (!isIP4Address(address)) continue

                return address
            }
        }

        return null
    }

    private fun isIP4Address(address: InetAddress) = !address.isLoopbackAddress && address is Inet4Address

    private fun getEthernetMacAddress(filePath: String = ETH_MAC_PATH_GLOBAL) = try {
        // Keeps 17 characters, the length of a colon-separated MAC such as "AA:BB:CC:DD:EE:FF". An
        // IOException yields "".
        loadFileAsString(filePath).uppercase(Locale.getDefault()).substring(0, 17)
    } catch (_: IOException) {
        ""
    }


    private fun getMacAddress() = runCatching {
        // Looks up the interface of the first IPv4 address; any failure, including a missing
        // address, gives "".
        val hardwareAddress = NetworkInterface.getByInetAddress(getAddress()).hardwareAddress
        if (hardwareAddress == null) ""
        else {
            StringBuilder().apply {
                for (byte in hardwareAddress) {
                    // Each byte becomes two hex digits and a colon, and the trailing colon is
                    // removed afterwards, so bytes 0x0A and 0x1B give "0A:1B".
                    append(String.format("%02X:", byte))
                }

                if (isNotEmpty()) deleteCharAt(length - 1)
            }.toString()
        }
    }.getOrElse { "" }

    private fun loadFileAsString(filePath: String): String {
        // Reads the whole file in chunks of 1024 characters until read returns -1 at end of file.
        val fileData = StringBuffer(1000)
        val reader = BufferedReader(FileReader(filePath))
        val buf = CharArray(1024)
        var numRead: Int
        numRead = reader.read(buf)

        while (numRead != -1) {
            fileData.append(String(buf, 0, numRead))
            numRead = reader.read(buf)
        }

        reader.close()
        return fileData.toString()
    }
    //endregion

    companion object {
        private const val ETH_MAC_PATH_GLOBAL = "/sys/class/net/eth0/address"
        private const val ETH_MAC_PATH_AMLOGIC = "/sys/class/efuse/mac"
        private const val DEFAULT_IP = "127.0.0.1"
    }
}
