/*
 * Click callbacks for opening network settings, applying the IP configuration and toggling DHCP.
 */
package com.prilazo.alto.launcher.ui.settings.system.network

interface SystemNetworkClickHandler {

    fun onNetworkSettingsPressed()

    fun onApplyPressed()

    fun onDhcp()
}
