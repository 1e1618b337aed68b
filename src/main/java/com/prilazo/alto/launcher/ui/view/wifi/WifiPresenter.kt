/*
 * Actions a Wi-Fi view forwards: select, connect with SSID and password, confirm, cancel.
 */
package com.prilazo.alto.launcher.ui.view.wifi

interface WifiPresenter {

    fun onWifiSelected()

    fun onWifiConnect(ssid: String, pass: String)

    fun onOkPressed()

    fun onCancelPressed()

}
