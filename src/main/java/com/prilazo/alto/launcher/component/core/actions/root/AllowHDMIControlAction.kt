/*
 * Turns on HDMI control by starting a root shell and writing a settings command to its input. The
 * work runs inside withContext(dispatcher), and the Boolean result reports only whether any step
 * threw.
 */
package com.prilazo.alto.launcher.component.core.actions.root

import com.prilazo.alto.launcher.component.core.base.BaseCommandAction
import java.io.OutputStream
import kotlinx.coroutines.withContext

class AllowHDMIControlAction : BaseCommandAction<Boolean>() {

    companion object {
        const val ENABLE_HDMI_CONTROL = 1
        const val DISABLE_HDMI_CONTROL = 0
    }

    override val command = "settings put global hdmi_control_enabled 1"

    @Suppress("TooGenericExceptionCaught")
    override suspend operator fun invoke(): Boolean {
        return withContext(dispatcher) {
            try {
                val su: Process = runtime.exec("su")
                val out: OutputStream = su.outputStream
                // Closing the stream ends the shell's input so it can exit; without that, waitFor
                // below could block.
                out.use {
                    out.write("$command $ENABLE_HDMI_CONTROL".toByteArray(charset("ASCII")))
                }
                su.waitFor()
                true
            } catch (e: Exception) {
                false
            }
        }
    }
}
