/*
 * Configuration command whose one WhiteListAction is built with this app's package name taken from
 * the context; action() returns that action's Boolean, or Left when it is unavailable.
 */
package com.prilazo.alto.launcher.component.core.command

import android.content.Context
import com.prilazo.alto.launcher.component.core.actions.root.WhiteListAction
import com.prilazo.alto.launcher.component.core.base.BaseCoreAction
import com.prilazo.alto.launcher.component.core.base.ConfigurationCommandManager

class CommandWhiteList(
	val context: Context
) : ConfigurationCommandManager() {

	override val list: ArrayList<BaseCoreAction<Boolean>> = arrayListOf(
		WhiteListAction(
			context.packageName
		)
	)
}
