/*
 * Keeps one mutable SystemNetworkModel in sync with connection state and republishes it through
 * LiveData after every change. The click handlers toggle DHCP, open system settings, or push the
 * edited IP configuration through SystemAPI.
 */
package com.prilazo.alto.launcher.ui.settings.system.network

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.prilazo.alto.launcher.arch.PrilazoViewModel
import com.prilazo.alto.launcher.ui.settings.system.network.command.NetworkSettingsCommand
import com.prilazo.alto.launcher.ui.settings.system.network.model.SystemNetworkModel
import com.prilazo.net.components.ConnectionManager
import com.prilazo.net.entities.NetworkModel
import com.prilazo.utils.system.SystemAPI
import com.components.logger.ext.log

import io.common.resources.extension.toTextProvider

class SystemNetworkViewModel(
    private val connectionManager: ConnectionManager,
    private val application: Application,
    private val systemAPI: SystemAPI
) :
    PrilazoViewModel(connectionManager), SystemNetworkClickHandler {

    val model: SystemNetworkModel by lazy {
        SystemNetworkModel()
    }

    /**
     * The same model object is reposted after each in-place edit; setValue notifies observers even
     * when the reference is unchanged.
     */
    private val _networkModel by lazy {
        MutableLiveData<SystemNetworkModel>()
    }

    /**
     * Network-state collection starts as soon as the view model is constructed.
     */
    init {
        launch {
            collectNetworkState()
        }
    }

    override suspend fun handleNetworkConnection(networkModel: NetworkModel) {
        // Only the first DNS server is copied into the model.
        model.dhcp = networkModel.dhcpInfo.dhcp
        model.dnsServer.value = networkModel.dhcpInfo.dnsServer1
        model.gateway.value = networkModel.dhcpInfo.gateway
        model.netmask.value = networkModel.dhcpInfo.netmask
        model.ipAddress.value = networkModel.ipAddress
        model.networkType = networkModel.networkType
        _networkModel.value = model
    }

    override suspend fun handleNoNetwork(networkModel: NetworkModel?) {
        // Base handling runs first, then the model is reset and republished.
        super.handleNoNetwork(networkModel)
        model.reset()
        _networkModel.value = model
    }

    val networkModel: LiveData<SystemNetworkModel>
        get() = _networkModel


    override fun onNetworkSettingsPressed() {
        navigate(NetworkSettingsCommand.NetworkSettings)
    }


    override fun onApplyPressed() {
        // Does nothing without a current network; the Ethernet flag comes from that network, the
        // addresses from the edited model.
        connectionManager.currentNetwork?.let { network ->
            val result =
                systemAPI.updateIpConfig(
                    this.model.dhcp,
                    network.dhcpInfo.isEthernet,
                    application,
                    this.model.ipAddress.value,
                    this.model.netmask.value,
                    this.model.gateway.value,
                    this.model.dnsServer.value,
                    ""
                )

            if (result.isSuccess) {
                showMessage("Success".toTextProvider())
                // Asks the connection manager to refresh after a successful change.
                connectionManager.requestUpdate()
            }
            result.onFailure {
                // Falls back to a fixed text when the exception has no message.
                showMessage(it.message?.toTextProvider() ?: "Failure".toTextProvider())
                log(it)
            }


        }
    }

    override fun onDhcp() {
        // Only flips the local flag; nothing is applied until onApplyPressed.
        this.model.dhcp = !model.dhcp
        _networkModel.value = model
    }

}
