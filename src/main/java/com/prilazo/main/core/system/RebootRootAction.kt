/*
 * Reboots the device through su -c reboot.
 */
package com.prilazo.main.core.system

import com.prilazo.alto.launcher.component.core.base.BaseCommandAction
import kotlinx.coroutines.withContext

class RebootRootAction : BaseCommandAction<Boolean>() {

    override val command = "-c reboot"

    override suspend fun invoke(): Boolean = withContext(dispatcher) {
        try {
            // The process is not awaited, so true only means exec started it.
            runtime.exec("su $command")
            true
        } catch (_: Exception) {
            false
        }
    }
}
