package com.prilazo.main.core.system

import com.prilazo.main.core.BaseRootAction
import kotlinx.coroutines.withContext

class RebootRootAction : BaseRootAction<Boolean>() {

    override val command = "-c reboot"

    override suspend fun invoke(): Boolean = withContext(dispatcher) {
        try {
            // Does not wait for the process, since the device goes down before it could report
            // back.
            runtime.exec("su $command")
            true
        } catch (_: Exception) {
            false
        }
    }
}
