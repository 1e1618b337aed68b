/*
 * Command that passes the source string unchanged to one HDMIRootAction; action() yields its
 * Boolean result, or Left if it is unavailable.
 */
package com.prilazo.alto.launcher.component.core.command

import com.prilazo.main.core.system.cec.HDMIRootAction
import com.prilazo.alto.launcher.component.core.base.BaseCoreAction
import com.prilazo.alto.launcher.component.core.base.BaseCoreCommandManager

class CommandHDMI(source: String) : BaseCoreCommandManager<Boolean>() {

	override val list: ArrayList<BaseCoreAction<Boolean>> = arrayListOf(
		HDMIRootAction(source)
	)
}
