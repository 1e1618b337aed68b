/*
 * Command that yields a File from its sole ScreenRecordRootAction; action() wraps the File in
 * Right, or returns Left when the action reports itself unavailable.
 */
package com.prilazo.alto.launcher.component.core.command

import com.prilazo.alto.launcher.component.core.actions.root.ScreenRecordRootAction
import com.prilazo.alto.launcher.component.core.base.BaseCoreAction
import com.prilazo.alto.launcher.component.core.base.BaseCoreCommandManager
import java.io.File

class CommandScreenRecord : BaseCoreCommandManager<File>() {

	override val list: ArrayList<BaseCoreAction<File>> = arrayListOf(
		ScreenRecordRootAction()
	)
}
