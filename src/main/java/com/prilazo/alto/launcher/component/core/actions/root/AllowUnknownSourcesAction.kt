/*
 * Enables installing apps from unknown sources by writing a settings command to a root shell, e.g.
 * "settings put global install_non_market_apps 1". The result is true unless an exception is
 * thrown; the shell's exit code is not checked.
 */
package com.prilazo.alto.launcher.component.core.actions.root

import com.prilazo.alto.launcher.component.core.base.BaseCommandAction
import java.io.OutputStream
import kotlinx.coroutines.withContext

class AllowUnknownSourcesAction : BaseCommandAction<Boolean>() {

    companion object {
        const val ENABLE_UNKNOWN_SOURCES = 1
        const val DISABLE_UNKNOWN_SOURCES = 0
    }

    override val command = "settings put global install_non_market_apps"

    @Suppress("TooGenericExceptionCaught")
    override suspend operator fun invoke(): Boolean {
        return withContext(dispatcher) {
            try {
                val su: Process = runtime.exec("su")
                val out: OutputStream = su.outputStream
                // Closing the input lets the shell reach end of input and exit, which waitFor
                // depends on.
                out.use {
                    out.write("$command $ENABLE_UNKNOWN_SOURCES".toByteArray(charset("ASCII")))
                }
                su.waitFor()
                true
            } catch (e: Exception) {
                false
            }
        }
    }
}
