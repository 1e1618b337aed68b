/*
 * Describes one network connection; both helpers test only networkState, so a LOST network answers
 * false to each.
 */
package com.prilazo.alto.launcher.domain.entities.network

data class NetworkModel(
    val networkID: Int,
    val networkState: NetworkState,
    val networkType: NetworkType,
    val macAddress: String,
    val ipAddress: String,
    val dhcpInfo: DHCPInfo
) {
    fun isConnected(): Boolean = networkState == NetworkState.CONNECTED
    fun isInitializing(): Boolean = networkState == NetworkState.INITIALIZE
}
