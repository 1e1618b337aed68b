/*
 * Command producing a File from its single LogcatAction; action() wraps that File in Right, or
 * returns Left when the action is unavailable.
 */
package com.prilazo.alto.launcher.component.core.command

import com.prilazo.alto.launcher.component.core.actions.root.LogcatAction
import com.prilazo.alto.launcher.component.core.base.BaseCoreAction
import com.prilazo.alto.launcher.component.core.base.BaseCoreCommandManager
import java.io.File

class CommandLogcat : BaseCoreCommandManager<File>() {

	override val list: ArrayList<BaseCoreAction<File>> = arrayListOf(
		LogcatAction()
	)
}
