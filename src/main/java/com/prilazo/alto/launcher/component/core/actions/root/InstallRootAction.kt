/*
 * Installs the given package file with root by running "su -c pm install -r" followed by the file
 * path. A missing file skips the install and still returns true; only an exception returns false.
 */
package com.prilazo.alto.launcher.component.core.actions.root

import com.prilazo.alto.launcher.component.core.base.BaseCommandAction
import java.io.File
import kotlinx.coroutines.withContext

class InstallRootAction(private val file: File) : BaseCommandAction<Boolean>() {

    override val command = "-c pm install -r"

    @Suppress("TooGenericExceptionCaught")
    override suspend operator fun invoke(): Boolean {
        return withContext(dispatcher) {
            try {
                if (file.exists()) {
                    runtime.exec("su $command ${file.path}").waitFor()
                }
                true
            } catch (e: Exception) {
                false
            }
        }
    }
}
