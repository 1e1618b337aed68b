/*
 * View contract for system network settings; attachModel supplies the SystemNetworkModel it shows.
 */
package com.prilazo.alto.launcher.ui.settings.system.network

import com.prilazo.alto.launcher.arch.ui.BaseView
import com.prilazo.alto.launcher.ui.settings.system.network.model.SystemNetworkModel

interface NetworkView : BaseView {
    fun attachModel(model: SystemNetworkModel)
}
