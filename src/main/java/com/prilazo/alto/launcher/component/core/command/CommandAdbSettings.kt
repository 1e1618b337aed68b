/*
 * Command that hands the context and requested ADB state to its single SystemAdbSettingsAction, so
 * action() writes the setting and returns Right(true) unless the write throws.
 */
package com.prilazo.alto.launcher.component.core.command

import android.content.Context
import com.prilazo.alto.launcher.component.core.actions.system.SystemAdbSettingsAction
import com.prilazo.alto.launcher.component.core.base.BaseCoreAction
import com.prilazo.alto.launcher.component.core.base.BaseCoreCommandManager

class CommandAdbSettings(context: Context, value: Boolean) : BaseCoreCommandManager<Boolean>() {

	override val list: ArrayList<BaseCoreAction<Boolean>> = arrayListOf(
		SystemAdbSettingsAction(context, value)
	)
}
