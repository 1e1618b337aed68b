package com.prilazo.main.action.be.cache

import android.content.Context
import com.prilazo.main.action.ConnectibleAction
import com.prilazo.utils.applications.AppActivity
import com.prilazo.utils.system.SystemAPI

/**
 * Clears both the cache files and the user data of the browser (signage) application. When the
 * enabled flag is false, an invocation does nothing.
 */
class BrowserCacheAction(
    private val context: Context,
    private val systemAPI: SystemAPI,
) : ConnectibleAction() {

    data class Params(val enabled: Boolean) : ConnectibleAction.Params()

    override suspend fun execute(params: ConnectibleAction.Params?): Result<Any> = runCatching {
        if ((params as? Params)?.enabled == false) return@runCatching Unit
        systemAPI.clearCache(context, AppActivity.Signage.packageName)
    }

    override fun toString() = "BrowserCacheAction"
}
