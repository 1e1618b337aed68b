/*
 * Contract for watching connectivity: the latest network snapshot as a StateFlow, a connected
 * flag, callback registration and on-demand refresh.
 */
package com.prilazo.net.components

import com.prilazo.net.entities.NetworkModel
import kotlinx.coroutines.flow.StateFlow

interface ConnectionManager {
    val currentNetwork: NetworkModel?
    val network: StateFlow<NetworkModel?>

    var isConnected: Boolean

    suspend fun listen(action: suspend (Boolean) -> Unit)

    fun registerNetworkCallback()
    fun unregisterNetworkCallback()

    fun requestUpdate()
}
