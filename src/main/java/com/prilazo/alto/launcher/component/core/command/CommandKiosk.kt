/*
 * Boolean configuration command backed only by KioskRootAction; action() returns that action's
 * result wrapped in Right, or Left when it is unavailable.
 */
package com.prilazo.alto.launcher.component.core.command

import com.prilazo.alto.launcher.component.core.actions.root.KioskRootAction
import com.prilazo.alto.launcher.component.core.base.BaseCoreAction
import com.prilazo.alto.launcher.component.core.base.ConfigurationCommandManager

class CommandKiosk : ConfigurationCommandManager() {

	override val list: ArrayList<BaseCoreAction<Boolean>> = arrayListOf(
		KioskRootAction()
	)
}
