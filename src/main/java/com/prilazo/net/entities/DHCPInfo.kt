/*
 * Immutable snapshot of a network's addressing settings, with every field defaulting to empty or
 * false.
 */
package com.prilazo.net.entities

data class DHCPInfo(
  val netmask: String = "",
  val gateway: String = "",
  val dnsServer1: String = "",
  val dnsServer2: String = "",
  val dhcp: Boolean = false,
  val isEthernet: Boolean = false,
)
