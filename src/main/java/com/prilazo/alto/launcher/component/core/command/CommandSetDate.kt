/*
 * Command that passes the date string unchanged to one SetDateAction; action() returns its
 * Boolean, or Left when it is unavailable.
 */
package com.prilazo.alto.launcher.component.core.command

import com.prilazo.alto.launcher.component.core.actions.root.SetDateAction
import com.prilazo.alto.launcher.component.core.base.BaseCoreAction
import com.prilazo.alto.launcher.component.core.base.BaseCoreCommandManager

class CommandSetDate(date: String) : BaseCoreCommandManager<Boolean>() {

	override val list: ArrayList<BaseCoreAction<Boolean>> = arrayListOf(
		SetDateAction(date)
	)
}
