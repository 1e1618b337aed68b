package com.prilazo.alto.launcher.ui.view.wifi

/** A Wi-Fi network as the picker lists it. */
data class WifiModel(val name: String)
