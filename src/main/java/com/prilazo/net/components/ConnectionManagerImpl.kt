/*
 * Tracks one active network through ConnectivityManager callbacks and publishes it as a StateFlow
 * of NetworkModel. onAvailable only records a CONNECTED model in currentNetwork. The model reaches
 * the flow when onCapabilitiesChanged fills in the transport type, when onLost marks it LOST, or
 * when requestUpdate refreshes its address and DHCP data. Callback registration and a repeating
 * timer start in the constructor, so a new instance listens at once. isConnected is set separately
 * from the model.
 */
package com.prilazo.net.components

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.prilazo.net.entities.DHCPInfo
import com.prilazo.net.entities.NetworkModel
import com.prilazo.net.entities.NetworkState
import com.prilazo.net.entities.NetworkType
import com.prilazo.utils.timer.CoroutineTimerTask
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.time.Duration.Companion.seconds

class ConnectionManagerImpl(
    private val context: Context,
    private val connectionInfo: ConnectionInfo,
) : ConnectivityManager.NetworkCallback(), ConnectionManager {

    /**
     * This can differ from the flow's value between onAvailable and the next onNetwork call.
     */
    override var currentNetwork: NetworkModel? = null
    override var isConnected: Boolean = false

    private val networkRequest by lazy {
        NetworkRequest.Builder().build()
    }

    private val connectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * The starting snapshot is INITIALIZE with networkID -1, the IP read at construction and empty
     * DHCP data. It is declared before init, so it exists before callbacks can arrive.
     */
    private val _network =
        MutableStateFlow<NetworkModel?>(
            NetworkModel(
                networkID = -1,
                networkState = NetworkState.INITIALIZE,
                networkType = NetworkType.UNRECOGNIZED,
                ipAddress = connectionInfo.getIPAddress(),
                dhcpInfo = DHCPInfo(
                    netmask = "",
                    gateway = "",
                    dnsServer1 = "",
                    dnsServer2 = "",
                    dhcp = false,
                    isEthernet = false,
                ),
            ),
        )

    override val network: StateFlow<NetworkModel?> = _network

    init {
        registerNetworkCallback()
        startTimer()
    }

    private fun startTimer() {
        CoroutineTimerTask.start(
            repeat = 3.seconds,
        ) {
            // Every 3 seconds, while no network is tracked, this replaces the starting snapshot
            // with null. Once a network is tracked, it does nothing.
            if (currentNetwork == null) {
                _network.value = currentNetwork
            }
        }
    }

    override suspend fun listen(action: suspend (Boolean) -> Unit) {
        // A StateFlow never completes, so this suspends until its caller is cancelled. A null
        // snapshot is reported as false.
        network.collect {
            action(it?.isConnected == true)
        }
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        isConnected = true
        // The Network's hashCode serves as the id that onLost and onCapabilitiesChanged match
        // against. The type stays UNRECOGNIZED until capabilities arrive.
        currentNetwork = NetworkModel(
            networkID = network.hashCode(),
            networkState = NetworkState.CONNECTED,
            networkType = NetworkType.UNRECOGNIZED,
            ipAddress = connectionInfo.getIPAddress(),
            dhcpInfo = connectionInfo.getDHCPInfo(
                property = connectivityManager.getLinkProperties(network),
                context = context,
            ),
            network = network,
        )
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        // Losses that arrive before any onAvailable are ignored. After a loss, the LOST model
        // stays tracked, so the timer no longer publishes null.
        val currentNetworkModel = currentNetwork ?: return
        if (network.hashCode() == currentNetworkModel.networkID) {
            onNetwork(
                currentNetworkModel.copy(
                    networkState = NetworkState.LOST,
                ),
            )
            isConnected = false
        }
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities,
    ) {
        // Before onAvailable has run, currentNetwork is null and null is emitted.
        // Changes of other networks are ignored once a network is tracked.
        val trackedNetwork = currentNetwork
        if (trackedNetwork != null && network.hashCode() != trackedNetwork.networkID) return
        onNetwork(
            trackedNetwork?.copy(
                networkType = getNetworkType(networkCapabilities = networkCapabilities),
            ),
        )
    }

    override fun registerNetworkCallback() {
        connectivityManager.registerNetworkCallback(networkRequest, this)
    }

    override fun unregisterNetworkCallback() {
        connectivityManager.unregisterNetworkCallback(this)
    }

    override fun requestUpdate() {
        // Does nothing when no network is tracked. Missing link properties give empty DHCP data.
        val currentNetworkModel = currentNetwork ?: return

        onNetwork(
            currentNetworkModel.copy(
                ipAddress = connectionInfo.getIPAddress(),
                dhcpInfo = connectionInfo.getDHCPInfo(
                    property = connectivityManager.getLinkProperties(currentNetworkModel.network),
                    context = context,
                ),
            ),
        )
    }

    private fun onNetwork(network: NetworkModel?) {
        // Keeps the flow and currentNetwork equal after every publish.
        _network.value = network
        currentNetwork = network
    }

    /**
     * The first matching transport wins, so a network with both Wi-Fi and Ethernet is reported as
     * WIFI.
     */
    private fun getNetworkType(networkCapabilities: NetworkCapabilities) = when {
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.ETHERNET
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
        else -> NetworkType.UNRECOGNIZED
    }
}
