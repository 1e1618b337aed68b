/*
 * Immutable snapshot of one network: its state, type, address and DHCP details.
 */
package com.prilazo.net.entities

import android.net.Network

data class NetworkModel(
  val networkID: Int,
  val networkState: NetworkState,
  val networkType: NetworkType,
  val ipAddress: String,
  val dhcpInfo: DHCPInfo,
  val network: Network? = null
) {
  /**
   * A LOST network leaves both this flag and isInitializing false.
   */
  val isConnected: Boolean
    get() = this.networkState == NetworkState.CONNECTED

  val isInitializing: Boolean
    get() = this.networkState == NetworkState.INITIALIZE
}
