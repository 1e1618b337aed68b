package com.prilazo.alto.launcher.component.connectible.action.actions.cache

import android.content.Context
import com.prilazo.alto.launcher.arch.logger.Level
import com.prilazo.alto.launcher.component.connectible.action.base.ConnectibleAction
import com.prilazo.alto.launcher.component.logger.LoggerFactory
import com.prilazo.alto.launcher.component.manager.applications.impl.SignageApplication
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * Clears both the cache files and the user data of the signage application's package. When the
 * enabled flag is false, an invocation does nothing.
 */
internal class BrowserCacheAction(
    private val enabled: Boolean,
    private val context: Context
) : ConnectibleAction {

    private val signageApplication by inject<SignageApplication> { parametersOf(context) }

    override suspend operator fun invoke() {
        if (!enabled) return
        try {
            // Cache deletion runs before the user-data wipe. Any exception from either call is
            // logged rather than thrown, so a failed first call skips the second.
            context.packageManager.deleteApplicationCacheFiles(
                signageApplication.packageName, null
            )
            context.packageManager.clearApplicationUserData(
                signageApplication.packageName, null
            )
        } catch (err: Exception) {
            LoggerFactory.getLogger().log(Level.Error, err.message, err)
        }
    }
}
