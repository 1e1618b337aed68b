/*
 * Callbacks for the host settings screen, implemented by SystemHostViewModel, which the fragment
 * binds as presenter.
 */
package com.prilazo.alto.launcher.ui.settings.system.host

import com.prilazo.alto.launcher.ui.settings.system.host.model.HostModel

interface SystemHostClickHandler {

    fun onStandaloneChanged()

    fun onModePressed()

    fun onApplyPressed(model: HostModel)

    fun onCancelPressed()
}
