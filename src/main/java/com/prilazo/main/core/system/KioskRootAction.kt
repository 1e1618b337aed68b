/*
 * Makes the launcher's DeviceAdminReceiver the device owner by writing a dpm command to a root
 * shell's standard input.
 */
package com.prilazo.main.core.system

import com.prilazo.alto.launcher.component.core.base.BaseCommandAction
import kotlinx.coroutines.withContext
import java.nio.charset.Charset

class KioskRootAction : BaseCommandAction<Boolean>() {

    override val command =
        "dpm set-device-owner com.prilazo.alto.launcher/com.prilazo.alto.launcher.component.receiver.device.DeviceAdminReceiver"

    override suspend fun invoke(): Boolean = withContext(dispatcher) {
        try {
            val process = runtime.exec("su")
            // Closing the stream through use ends the shell's input, so su runs the command and
            // exits and waitFor can return.
            process.outputStream.use {
                it.write(command.toByteArray(charset = Charset.forName("ASCII")))
            }
            // A non-zero exit code or an exception makes the result false.
            process.waitFor() == 0
        } catch (_: Exception) {
            false
        }
    }
}
