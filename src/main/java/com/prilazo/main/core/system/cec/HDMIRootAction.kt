/*
 * Switches the TV's input over HDMI-CEC by writing a command string into the kernel CEC node from
 * a root shell; the caller passes one of the source constants in.
 */
package com.prilazo.main.core.system.cec

import com.prilazo.alto.launcher.component.core.base.BaseCommandAction
import java.nio.charset.Charset
import kotlinx.coroutines.withContext

class HDMIRootAction(source: String) : BaseCommandAction<Boolean>() {

    companion object {
        const val HDMI_SOURCE_1 = "0x10 0x00"
        const val HDMI_SOURCE_2 = "0x20 0x00"
        const val HDMI_SOURCE_3 = "0x30 0x00"
    }

    // Sends a CEC "active source" message for the given input through the kernel CEC node
    override val command = "mount -o rw,remount / & echo 0x4F 0x82 $source> /sys/class/cec/cmd"

    override suspend operator fun invoke(): Boolean = withContext(dispatcher) {
        try {
            // The command goes to su's standard input; closing the stream ends the shell's input,
            // so waitFor returns.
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
