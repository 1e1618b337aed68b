package com.prilazo.alto.launcher.component.manager.connection

import android.net.IpConfiguration
import android.net.LinkProperties
import android.net.wifi.WifiManager
import com.prilazo.alto.launcher.domain.component.manager.connection.ConnectionInfo
import com.prilazo.alto.launcher.domain.entities.network.DHCPInfo
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale

/**
 * Reports the device's IPv4 address, MAC address and DHCP details. The Wi-Fi manager is optional;
 * without it, isDHCP reports false.
 */
public class ConnectionInfoImpl(
    private val wifiManager: WifiManager? = null
) : ConnectionInfo {

    companion object {
        private const val ETH_MAC_PATH_AMLOGIC = "/sys/class/efuse/mac"
        private const val ETH_MAC_PATH_GLOBAL = "/sys/class/net/eth0/address"
        private const val DEFAULT_IP = "127.0.0.1"
    }

    override fun getIPAddress(): String {
        return try {
            var hostAddress = getAddress()?.hostAddress ?: DEFAULT_IP
            // Anything from '%' onward, such as a scope suffix, is cut off so only the bare
            // address is returned.
            val delim = hostAddress.indexOf('%')
            if (delim >= 0) {
                hostAddress = hostAddress.substring(0, delim)
            }

            hostAddress.uppercase(Locale.getDefault())
        } catch (ignored: Exception) {
            DEFAULT_IP
        }
    }

    /**
     * Tries the eth0 sysfs file, then the efuse file, then the hardware address of the interface
     * that owns getAddress(). Colons are stripped at the end, so "AA:BB:CC:DD:EE:FF" becomes
     * "AABBCCDDEEFF".
     */
    override fun getMACAddress(): String {
        val ethernetMac = getEthernetMacAddress()
        return when {
            ethernetMac.isBlank() ->
                getEthernetMacAddress(ETH_MAC_PATH_AMLOGIC)
            else -> ethernetMac
        }.ifBlank { getMacAddress() }
            .ifBlank { return "" }
            .replace("\\W+".toRegex(), "")
    }

    override fun getDHCPInfo(property: LinkProperties): DHCPInfo {
        val dnsServers = getDnsServers(property)
        return DHCPInfo(
            getNetmask(property),
            getGateway(property),
            dnsServers.first,
            dnsServers.second,
            isDHCP()
        )
    }

    /**
     * Takes the first and last DNS entries. With a single server both values are the same; with
     * none both are empty.
     */
    private fun getDnsServers(property: LinkProperties): Pair<String, String> {
        val dns0 = property.dnsServers.firstOrNull()?.hostAddress ?: ""
        val dns1 = property.dnsServers.lastOrNull()?.hostAddress ?: ""
        return Pair(dns0, dns1)
    }

    private fun getNetmask(property: LinkProperties): String {
        return try {
            var ip = ""
            // The predicate fills ip as a side effect and stops at the first IPv4 address. If no
            // IPv4 address exists, first throws and the catch returns an empty string.
            property.allAddresses.first {
                if (it is Inet4Address) {
                    ip = NetworkInterface.getByInetAddress(it)
                        .interfaceAddresses
                        .first { entry -> entry.address == it }
                        .let { address ->
                            val maskLength = address.networkPrefixLength
                            // Arithmetic shift of the sign bit fills in the prefix bits
                            var maskInt = Int.MIN_VALUE
                            // Each of the maskLength - 1 shifts adds one more leading one bit. For
                            // prefix 24, 23 shifts give 0xFFFFFF00, which formats as
                            // 255.255.255.0.
                            for (i in 1 until maskLength) {
                                maskInt = maskInt.shr(1)
                            }
                            return@let ((maskInt.shr(24) and 0x000000FF).toString() + "." +
                                    (maskInt.shr(16) and 0x000000FF) + "." +
                                    (maskInt.shr(8) and 0x000000FF) + "." +
                                    (maskInt and 0x000000FF))
                        }
                    // Parses the dotted string back through InetAddress to get its canonical text
                    // form.
                    ip = InetAddress.getByName(ip).hostAddress
                    true
                } else {
                    false
                }
            }
            ip
        } catch (ignored: Exception) {
            ""
        }
    }

    private fun getGateway(property: LinkProperties): String {
        return try {
            //Gateway method 1
            property.routes
                .firstOrNull { it.hasGateway() }
                ?.gateway?.hostAddress ?: ""
        } catch (ignored: Exception) {
            //Gateway method 2
            property.routes
                .firstOrNull {
                    val gwAddress = it.gateway.hostAddress
                    val address = "\\D".toRegex().replace(gwAddress, "")
                    return@firstOrNull address.isNotBlank() && address.toInt() > 0
                }
                ?.gateway?.hostAddress ?: ""
        }
    }

    private fun isDHCP(): Boolean {
        val wifiInfo = wifiManager?.connectionInfo
        // Looks up the saved configuration whose networkId matches the current Wi-Fi connection.
        // It is false when there is no manager, no connection info or no match.
        return wifiManager
            ?.configuredNetworks
            ?.firstOrNull { wifiInfo != null && it.networkId == wifiInfo.networkId }
            ?.ipConfiguration
            ?.ipAssignment == IpConfiguration.IpAssignment.DHCP
    }

    private fun getAddress(): InetAddress? {
        for (intf in Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (addr in Collections.list(intf.inetAddresses)) {
                if (isIP4Address(addr)) {
                    return addr
                }
            }
        }
        return null
    }

    private fun isIP4Address(addr: InetAddress): Boolean {
        return !addr.isLoopbackAddress && addr is Inet4Address
    }

    private fun getEthernetMacAddress(filePath: String = ETH_MAC_PATH_GLOBAL): String {
        return try {
            // Keeps the first 17 characters, the length of "XX:XX:XX:XX:XX:XX", which drops any
            // trailing newline in the sysfs file. Only IOException is caught here.
            loadFileAsString(filePath)
                .uppercase(Locale.getDefault())
                .substring(0, 17)
        } catch (ignored: IOException) { "" }
    }

    private fun getMacAddress(): String {
        return try {
            val macBytes = NetworkInterface.getByInetAddress(getAddress()).hardwareAddress ?: return ""
            val buf = StringBuilder()
            // Writes each byte as two uppercase hex digits followed by a colon. The next line
            // removes the trailing colon.
            macBytes.forEach { buf.append(String.format("%02X:", it)) }
            if (buf.isNotEmpty()) buf.deleteCharAt(buf.length - 1)
            buf.toString()
        } catch (ignored: Exception) {
            ""
        }
    }

    private fun loadFileAsString(filePath: String): String {
        val fileData = StringBuffer(1000)
        val reader = BufferedReader(FileReader(filePath))
        val buf = CharArray(1024)
        var numRead=0
        // Reads in 1024-character chunks until read returns -1, so the whole file is returned
        // whatever its size.
        while (reader.read(buf).also { numRead = it } != -1) {
            fileData.append(String(buf, 0, numRead))
        }
        reader.close()
        return fileData.toString()
    }
}
