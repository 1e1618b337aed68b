/*
 * Groups netmask, gateway, two DNS servers and a DHCP flag, all defaulting to empty or false.
 */
package com.prilazo.alto.launcher.domain.entities.network

data class DHCPInfo(
    val netmask: String = "",
    val gateway: String = "",
    val dnsServer1: String = "",
    val dnsServer2: String = "",
    val dhcp: Boolean = false
)
