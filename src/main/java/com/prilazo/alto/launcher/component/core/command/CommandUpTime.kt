package com.prilazo.alto.launcher.component.core.command

import com.prilazo.alto.launcher.component.core.actions.root.UpTimeAction
import com.prilazo.alto.launcher.component.core.base.BaseCoreAction
import com.prilazo.alto.launcher.component.core.base.BaseCoreCommandManager

/**
 * Returns uptime as a String; Left results only if UpTimeAction reports unavailable.
 */
class CommandUpTime : BaseCoreCommandManager<String>() {

	override val list: ArrayList<BaseCoreAction<String>> = arrayListOf(
		UpTimeAction()
	)
}
