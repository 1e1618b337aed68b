/*
 * Sets the global ntp_server setting by piping a settings command into a root shell, and returns
 * false only when something throws.
 */
package com.prilazo.main.core.system

import com.prilazo.alto.launcher.component.core.base.BaseCommandAction
import kotlinx.coroutines.withContext
import java.nio.charset.Charset

class NtpSourceAction(private val ntpServer: String) : BaseCommandAction<Boolean>() {

    override val command = "settings put global ntp_server"

    override suspend fun invoke(): Boolean = withContext(dispatcher) {
        try {
            val process = runtime.exec("su")
            // The server value is single-quoted so the root shell treats it as one literal argument
            val quotedServer = "'" + ntpServer.replace("'", "'\\''") + "'"
            process.outputStream.use {
                it.write("$command $quotedServer".toByteArray(charset = Charset.forName("ASCII")))
            }
            // The exit status is not read, so a failed command still yields true.
            process.waitFor()
            true
        } catch (_: Exception) {
            false
        }
    }
}
