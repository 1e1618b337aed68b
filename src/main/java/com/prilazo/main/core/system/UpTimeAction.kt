/*
 * Runs uptime and returns its trimmed standard output, or an empty string if exec or reading
 * throws.
 */
package com.prilazo.main.core.system

import com.prilazo.alto.launcher.component.core.base.BaseCommandAction
import kotlinx.coroutines.withContext

class UpTimeAction : BaseCommandAction<String>() {
    override val command: String = "uptime"
    override suspend operator fun invoke() = withContext(dispatcher) {
        return@withContext try {
            val process = runtime.exec(command)
            // readText blocks until the process closes its output, and use closes the reader
            // afterwards.
            return@withContext process.inputStream.bufferedReader().use { it.readText().trim() }
        } catch (e: Exception) {
            ""
        }
    }
}
