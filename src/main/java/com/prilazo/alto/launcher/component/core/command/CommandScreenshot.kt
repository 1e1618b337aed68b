/*
 * Command that yields a File from its sole ScreenshotRootAction; action() wraps the File in Right,
 * or returns Left when the action reports itself unavailable.
 */
package com.prilazo.alto.launcher.component.core.command

import com.prilazo.alto.launcher.component.core.actions.root.ScreenshotRootAction
import com.prilazo.alto.launcher.component.core.base.BaseCoreAction
import com.prilazo.alto.launcher.component.core.base.BaseCoreCommandManager
import java.io.File

class CommandScreenshot : BaseCoreCommandManager<File>() {

	override val list: ArrayList<BaseCoreAction<File>> = arrayListOf(
		ScreenshotRootAction()
	)
}
