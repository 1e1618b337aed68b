/*
 * Boolean configuration command with AllowUnknownSourcesAction as its sole candidate; action()
 * gives that action's result, or Left when it is unavailable.
 */
package com.prilazo.alto.launcher.component.core.command

import com.prilazo.alto.launcher.component.core.actions.root.AllowUnknownSourcesAction
import com.prilazo.alto.launcher.component.core.base.BaseCoreAction
import com.prilazo.alto.launcher.component.core.base.ConfigurationCommandManager

class CommandAllowUnknownSources : ConfigurationCommandManager() {

	override val list: ArrayList<BaseCoreAction<Boolean>> = arrayListOf(
		AllowUnknownSourcesAction()
	)
}
