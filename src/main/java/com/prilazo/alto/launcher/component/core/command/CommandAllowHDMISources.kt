/*
 * Boolean configuration command whose only candidate is AllowHDMIControlAction; action() returns
 * that action's result, or Left when it reports itself unavailable.
 */
package com.prilazo.alto.launcher.component.core.command

import com.prilazo.alto.launcher.component.core.actions.root.AllowHDMIControlAction
import com.prilazo.alto.launcher.component.core.base.BaseCoreAction
import com.prilazo.alto.launcher.component.core.base.ConfigurationCommandManager

class CommandAllowHDMISources : ConfigurationCommandManager() {

	override val list: ArrayList<BaseCoreAction<Boolean>> = arrayListOf(
		AllowHDMIControlAction()
	)
}
