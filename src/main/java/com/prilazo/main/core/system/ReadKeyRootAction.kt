/*
 * Reads the adb_keys file by writing a cat command to a root shell and returning its output as
 * trimmed text.
 */
package com.prilazo.main.core.system

import com.prilazo.alto.launcher.component.core.base.BaseCommandAction
import kotlinx.coroutines.withContext
import java.nio.charset.Charset

class ReadKeyRootAction : BaseCommandAction<String>() {

    override val command = "cat $ADB_KEYS"

    override suspend fun invoke(): String = withContext(dispatcher) {
        try {
            val process = runtime.exec("su")
            // The input must close before reading; otherwise the shell waits for more commands and
            // readText never reaches the end of the stream.
            process.outputStream.use {
                it.write(command.toByteArray(charset = Charset.forName("ASCII")))
            }
            process.inputStream.bufferedReader().use {
                return@withContext it.readText().trim()
            }
        } catch (_: Exception) {
            // Any failure returns an empty string instead of throwing.
            return@withContext ""
        }
    }

    companion object {
        private const val ADB_KEYS = "/data/misc/adb/adb_keys"
    }
}
