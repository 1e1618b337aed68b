/*
 * Command with RebootRootAction as its only candidate; action() returns that action's Boolean in
 * Right, or Left when it is unavailable.
 */
package com.prilazo.alto.launcher.component.core.command

import com.prilazo.main.core.system.RebootRootAction
import com.prilazo.alto.launcher.component.core.base.BaseCoreAction
import com.prilazo.alto.launcher.component.core.base.BaseCoreCommandManager

class CommandReboot : BaseCoreCommandManager<Boolean>() {

	override val list: ArrayList<BaseCoreAction<Boolean>> = arrayListOf(
		RebootRootAction()
	)
}
