/*
 * Turns HDMI-CEC standby on or off by writing one of two fixed command strings into the kernel CEC
 * node from a root shell.
 */
package com.prilazo.main.core.system.cec

import com.prilazo.alto.launcher.component.core.base.BaseCommandAction
import java.nio.charset.Charset
import kotlinx.coroutines.withContext

class StandbyRootAction(
    private val isEnable: Boolean
) : BaseCommandAction<Boolean>() {

    companion object {
        const val HDMI_STANDBY_ENABLE = "0x40 0x36"
        const val HDMI_STANDBY_DISABLE = "0x40 0x04"
    }

    /**
     * Picks the standby string from isEnable each time it is read; the constructor fixes isEnable,
     * so the result does not change.
     */
    override val command: String
        get() {
            val state = if (isEnable) HDMI_STANDBY_ENABLE else HDMI_STANDBY_DISABLE
            return "mount -o rw,remount / & echo $state> /sys/class/cec/cmd"
        }

    override suspend operator fun invoke(): Boolean = withContext(dispatcher) {
        try {
            runtime.exec("su").apply {
                command.toByteArray(Charset.forName("ASCII")).let { bytes ->
                    outputStream.use { stream ->
                        stream.write(bytes)
                    }
                }
                waitFor()
            }
            // True only means exec, the write and waitFor threw nothing; the shell's exit status
            // is not read.
            true
        } catch (ex: Exception) {
            false
        }
    }
}
