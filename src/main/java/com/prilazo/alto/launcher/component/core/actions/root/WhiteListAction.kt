/*
 * Adds a package to the device-idle whitelist by running dumpsys through su, off the calling
 * thread.
 */
package com.prilazo.alto.launcher.component.core.actions.root

import com.prilazo.alto.launcher.component.core.base.BaseCommandAction
import kotlinx.coroutines.withContext

class WhiteListAction(private val packageName: String) : BaseCommandAction<Boolean>() {

    override val command: String = "-c dumpsys deviceidle whitelist +"

    override suspend operator fun invoke() = withContext(dispatcher) {
        try {
            // The quoted name follows the plus sign directly, so "com.x" becomes +'com.x'; the
            // result is true once waitFor returns, whatever the exit status.
            runtime.exec("su $command${quoteArgs(packageName)}").waitFor()
            true
        } catch (e : Exception) {
            false
        }
    }

    private fun quoteArgs(value: String): String =
        value.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
            .joinToString(" ") { "'" + it.replace("'", "'\\''") + "'" }
}
