/*
 * A base view model that routes each network state emission to a connected or disconnected hook.
 * Subclasses call collectNetworkState to start listening and may override handleNetworkConnection.
 * By default, handleNoNetwork reports NoNetworkFailure through handleFailure.
 */
package com.prilazo.alto.launcher.arch

import com.prilazo.net.components.ConnectionManager
import com.prilazo.net.entities.NetworkModel
import com.prilazo.net.entities.NoNetworkFailure
import com.jalvivio.presentation.component.controller.BaseViewModel

import kotlinx.coroutines.flow.StateFlow

abstract class PrilazoViewModel(
    private val connectionManager: ConnectionManager
) : BaseViewModel() {

    // Network state flow from the connection manager
    private val networkState: StateFlow<NetworkModel?> = connectionManager.network


    /**
     * Reads the manager's current flag directly, not the last value seen by the collector.
     */
    protected fun isNetworkAvailable(): Boolean {
        return connectionManager.isConnected
    }

    // Collect network state changes in a coroutine
    protected fun collectNetworkState() {
        launch {
            // A null network counts as no network, so it takes the handleNoNetwork path.
            networkState.collect { network ->
                if (network != null && network.isConnected) {
                    handleNetworkConnection(network)  // Pass NetworkModel as a parameter
                } else {
                    handleNoNetwork(network)
                }
            }
        }
    }

    protected open suspend fun handleNetworkConnection(network: NetworkModel) {}

    protected open suspend fun handleNoNetwork(network: NetworkModel?) {
        handleFailure(NoNetworkFailure)
    }

}
