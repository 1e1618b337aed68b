/*
 * Sets the persisted time zone property by running setprop with the given zone, off the calling
 * thread.
 */
package com.prilazo.alto.launcher.component.core.actions.root

import com.prilazo.alto.launcher.component.core.base.BaseCommandAction
import kotlinx.coroutines.withContext

class SetTimeZoneAction(private val timeZone: String) : BaseCommandAction<Boolean>() {
    override val command: String = "setprop persist.sys.timezone"
    override suspend operator fun invoke() = withContext(dispatcher) {
        try {
            // True only on exit status 0; false if exec or waitFor throws.
            runtime.exec("$command $timeZone").waitFor() == 0
        } catch (e: Exception) {
            false
        }
    }
}
