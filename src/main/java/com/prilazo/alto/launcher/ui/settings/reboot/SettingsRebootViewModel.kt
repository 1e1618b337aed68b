/*
 * Turns a reboot press into a call of the injected RebootAction, run inside the base view model's
 * launch block.
 */
package com.prilazo.alto.launcher.ui.settings.reboot

import com.prilazo.alto.launcher.arch.PrilazoViewModel
import com.prilazo.main.action.be.RebootAction
import com.prilazo.net.components.ConnectionManager

class SettingsRebootViewModel(
    connectionManager: ConnectionManager,
    private val rebootAction: RebootAction
) : PrilazoViewModel(connectionManager), SettingsRebootClickHandler {
    override fun onRebootPressed() {
        launch {
            // RebootAction is called as a function through its invoke operator.
            rebootAction()
        }
    }
}
