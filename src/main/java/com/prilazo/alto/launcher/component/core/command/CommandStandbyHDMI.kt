/*
 * Command that passes the isEnable flag to one StandbyRootAction; action() returns that action's
 * Boolean, or Left when it reports itself unavailable.
 */
package com.prilazo.alto.launcher.component.core.command

import com.prilazo.main.core.system.cec.StandbyRootAction
import com.prilazo.alto.launcher.component.core.base.BaseCoreAction
import com.prilazo.alto.launcher.component.core.base.BaseCoreCommandManager

class CommandStandbyHDMI(isEnable: Boolean) : BaseCoreCommandManager<Boolean>() {

	override val list: ArrayList<BaseCoreAction<Boolean>> = arrayListOf(
		StandbyRootAction(isEnable)
	)
}
