/*
 * Runs a CommandStandbyHDMI built from the isEnable flag on each invoke. The command is created
 * once, on the first invoke, and reused afterwards.
 */
package com.prilazo.alto.launcher.component.connectible.action.actions.device

import com.prilazo.alto.launcher.component.connectible.action.base.ConnectibleAction
import com.prilazo.alto.launcher.component.core.command.CommandStandbyHDMI

class HDMIStandbyAction(private val isEnable: Boolean) : ConnectibleAction {

    private val standbyCommand: CommandStandbyHDMI by lazy {
        CommandStandbyHDMI(isEnable)
    }

    override suspend fun invoke() {
        standbyCommand.action()
    }

}
