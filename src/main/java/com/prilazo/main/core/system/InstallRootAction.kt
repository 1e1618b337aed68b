/*
 * Reinstalls an APK file through a root shell with pm install -r, using the command string and
 * runtime from BaseCommandAction.
 */
package com.prilazo.main.core.system

import com.prilazo.alto.launcher.component.core.base.BaseCommandAction
import kotlinx.coroutines.withContext
import java.io.File

class InstallRootAction(private val file: File) : BaseCommandAction<Boolean>() {

    override val command = "-c pm install -r"

    override suspend fun invoke(): Boolean = withContext(dispatcher) {
        try {
            // A missing file skips the install but still returns true.
            if (file.exists()) {
                runtime.exec("su $command ${file.path}").waitFor()
            }
            true
        } catch (_: Exception) {
            false
        }
    }
}
