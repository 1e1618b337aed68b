/*
 * Command that forwards the time zone string as given to one SetTimeZoneAction; action() returns
 * its Boolean result, or Left when it is unavailable.
 */
package com.prilazo.alto.launcher.component.core.command

import com.prilazo.alto.launcher.component.core.actions.root.SetTimeZoneAction
import com.prilazo.alto.launcher.component.core.base.BaseCoreAction
import com.prilazo.alto.launcher.component.core.base.BaseCoreCommandManager

class CommandSetTimeZone(timeZone: String) : BaseCoreCommandManager<Boolean>() {

	override val list: ArrayList<BaseCoreAction<Boolean>> = arrayListOf(
		SetTimeZoneAction(timeZone)
	)
}
