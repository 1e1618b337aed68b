/*
 * Sets the device date by running date through su with quoted arguments.
 */
package com.prilazo.alto.launcher.component.core.actions.root

import com.prilazo.alto.launcher.component.core.base.BaseCommandAction
import kotlinx.coroutines.withContext

class SetDateAction(private val date: String) : BaseCommandAction<Boolean>() {
    override val command: String = "-c date"

    override suspend operator fun invoke() = withContext(dispatcher) {
        try {
            // Yields true once waitFor returns, whatever the exit status.
            runtime.exec("su $command ${quoteArgs(date)}").waitFor()
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Example: "it's now" becomes 'it'\''s' 'now'; each word is single-quoted and inner quotes are
     * closed, escaped and reopened, while blank input gives an empty string.
     */
    private fun quoteArgs(value: String): String =
        value.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
            .joinToString(" ") { "'" + it.replace("'", "'\\''") + "'" }
}
