/*
 * Turns ADB on or off by writing value, converted with toInt, to the global ADB_ENABLED setting
 * through the context's content resolver.
 */
package com.prilazo.alto.launcher.component.core.actions.system

import android.content.Context
import android.provider.Settings
import com.prilazo.alto.launcher.component.core.base.BaseNativeAction
import com.prilazo.main.ext.toInt

class SystemAdbSettingsAction(
	private val context: Context,
	private val value: Boolean
) : BaseNativeAction<Boolean>() {

	/**
	 * let discards the Boolean that putInt returns, so invoke gives true once the write call
	 * returns without throwing.
	 */
	override suspend fun invoke() = Settings.Global.putInt(
		context.contentResolver,
		Settings.Global.ADB_ENABLED,
		value.toInt()
	).let { true }
}
