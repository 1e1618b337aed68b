/*
 * Makes this app the device owner by writing a dpm command, which names the app's
 * DeviceAdminReceiver component, to a root shell.
 */
package com.prilazo.alto.launcher.component.core.actions.root

import com.prilazo.alto.launcher.component.core.base.BaseCommandAction
import java.io.OutputStream
import kotlinx.coroutines.withContext

class KioskRootAction : BaseCommandAction<Boolean>() {

    override val command =
        "dpm set-device-owner com.prilazo.alto.launcher/com.prilazo.alto.launcher.component.receiver.device.DeviceAdminReceiver"

    @Suppress("TooGenericExceptionCaught")
    override suspend operator fun invoke(): Boolean {
        return withContext(dispatcher) {
            try {
                val su: Process = runtime.exec("su")
                val out: OutputStream = su.outputStream
                // Closing the stream ends the shell's input so it exits and waitFor can return its
                // exit code.
                out.use {
                    out.write(command.toByteArray(charset("ASCII")))
                }
                // A non-zero exit code or an exception makes the result false.
                su.waitFor() == 0
            } catch (e: Exception) {
                false
            }
        }
    }
}
