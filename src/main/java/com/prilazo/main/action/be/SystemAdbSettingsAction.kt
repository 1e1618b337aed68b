/*
 * Writes the constructor's Boolean, converted with toInt, to the global ADB_ENABLED setting. It
 * returns true when putInt completes without throwing. Any exception from putInt, such as a
 * missing permission to write global settings, gives false.
 */
package com.prilazo.main.action.be

import android.content.Context
import android.provider.Settings
import com.prilazo.main.core.BaseCoreAction
import com.prilazo.main.ext.toInt

class SystemAdbSettingsAction(private val context : Context, private val value: Boolean) : BaseCoreAction<Boolean>() {
    override suspend fun invoke(): Boolean {
        return kotlin.runCatching {
            Settings.Global.putInt(
                context.contentResolver,
                Settings.Global.ADB_ENABLED,
                value.toInt()
            )
        }.isSuccess
    }
}
