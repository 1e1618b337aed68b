/*
 * Describes network monitoring: getNetwork exposes NetworkModel as a StateFlow, getCurrentNetwork
 * gives a single snapshot, and registerNetworkCallback and unregisterNetworkCallback come as a
 * pair.
 */
package com.prilazo.alto.launcher.domain.component.manager.connection

import com.prilazo.alto.launcher.domain.component.manager.Manager
import com.prilazo.alto.launcher.domain.entities.network.NetworkModel
import kotlinx.coroutines.flow.StateFlow

interface ConnectionManager : Manager {
    fun getNetwork(): StateFlow<NetworkModel>
    fun registerNetworkCallback()
    fun unregisterNetworkCallback()
    fun getCurrentNetwork(): NetworkModel
    var isConnected: Boolean
}
