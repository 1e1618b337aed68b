/*
 * Command producing a String from its single UpTimeAction; action() wraps that String in Right, or
 * returns Left when unavailable.
 */
package com.prilazo.alto.launcher.component.core.command

import com.prilazo.main.core.system.UpTimeAction
import com.prilazo.alto.launcher.component.core.base.BaseCoreAction
import com.prilazo.alto.launcher.component.core.base.BaseCoreCommandManager

class CommandUpTime : BaseCoreCommandManager<String>() {

	override val list: ArrayList<BaseCoreAction<String>> = arrayListOf(
		UpTimeAction()
	)
}
