/*
 * Gathers the device's IPv4 address, IPv6 addresses, a guessed gateway and a subnet mask into a
 * Health.Network record by walking the JVM's NetworkInterface enumeration. The gateway and mask
 * steps each look up the IPv4 address again, so getInformation scans the interfaces three times
 * per call. Each lookup is wrapped in runCatching, so a failure yields an empty string or empty
 * list instead of an exception.
 */
package com.health.monitor.core

import com.health.monitor.entities.core.Health
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.net.NetworkInterface

internal class NetworkManager : HealthManager {

    override val healthName: String = "Network Health"

    override fun getInformation(): Health {
        val ipv4 = getIpAddress()
        // Joined with Kotlin's default ", " separator, so an empty list becomes an empty string.
        val ipv6 = getAllIPv6Addresses().joinToString()
        val gateway = getGateway()
        val subnetMask = getSubnetMask()
        return Health.Network(
            ipv4 = ipv4,
            ipv6 = ipv6,
            gateway = gateway,
            subnetMask = subnetMask,
        )
    }

    /**
     * Returns the first non-loopback IPv4 address in interface enumeration order. It returns null
     * when there is none and an empty string if the enumeration throws.
     */
    private fun getIpAddress(): String? {
        return runCatching {
            NetworkInterface.getNetworkInterfaces().asSequence()
                .flatMap { it.inetAddresses.asSequence() }
                .filter { !it.isLoopbackAddress && it is Inet4Address }
                .map { it.hostAddress }
                .firstOrNull()
        }.getOrDefault(DEFAULT)
    }

    private fun getAllIPv6Addresses(): List<String> {
        return runCatching {
            NetworkInterface.getNetworkInterfaces().asSequence()
                .flatMap { it.inetAddresses.asSequence() }
                .filter { !it.isLoopbackAddress && it is Inet6Address }
                .map { it.hostAddress }
                .toList()
        }.getOrDefault(emptyList())
    }

    // Assumes the gateway is the ".1" host of the local IPv4 network.
    private fun getGateway(): String {
        return runCatching {
            val address = InetAddress.getByName(getIpAddress())
            val ipSegments = address.hostAddress?.substringBeforeLast(".")
            "$ipSegments.1"
        }.getOrDefault(DEFAULT)
    }

    private fun getSubnetMask(): String {
        return runCatching {
            val address = InetAddress.getByName(getIpAddress())
            val networkPrefixLength = getNetworkPrefixLength(address)
            calculateSubnetMask(networkPrefixLength)
        }.getOrDefault(DEFAULT)
    }

    private fun getNetworkPrefixLength(address: InetAddress): Short {
        return NetworkInterface.getByInetAddress(address)
            ?.interfaceAddresses
            ?.find { it.address == address }
            ?.networkPrefixLength
            ?: 0
    }

    // Builds the mask as dotted binary octets, e.g. "11111111.11111111.11111111.00000000".
    private fun calculateSubnetMask(networkPrefixLength: Short): String {
        val subnetMaskBinary = StringBuilder()
        for (i in 0 until 32) {
            subnetMaskBinary.append(if (i < networkPrefixLength) '1' else '0')
            // A dot goes after bits 7, 15 and 23 only, giving four octets with no trailing dot.
            if (i % 8 == 7 && i < 31) {
                subnetMaskBinary.append('.')
            }
        }
        return binaryToDecimal(subnetMaskBinary.toString())
    }

    private fun binaryToDecimal(binary: String): String {
        val decimalMask = StringBuilder()
        binary.split('.').forEach {
            val decimalValue = it.toInt(2)
            decimalMask.append(decimalValue).append('.')
        }
        return decimalMask.toString().dropLast(1)
    }

    companion object {
        private const val DEFAULT = ""
    }
}
