/*
 * Runs a command in a root shell started with su on the IO dispatcher. The command goes to the
 * shell's stdin, both output streams are polled, and the leftovers are drained before the process
 * is destroyed. Output and error text come back in a TerminalResponse, and any thrown exception
 * becomes a failed Result.
 */
package com.components.terminal.actions

import com.components.logger.ext.log
import com.components.terminal.core.AbstractTerminalExecutor
import com.components.terminal.core.TerminalLogger
import com.components.terminal.entity.TerminalResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class TerminalExecutor(logger: TerminalLogger) : AbstractTerminalExecutor(logger) {

    override suspend fun execute(params: Params): Result<TerminalResponse> = withContext(Dispatchers.IO) {
        runCatching {
            val process = runtime.exec("su").apply {
                // Closing the writer through use ends the shell's stdin, so the shell reaches end
                // of input after the command.
                outputStream.bufferedWriter().use { it.write(params.command) }
            }

            val input = StringBuilder()
            val error = StringBuilder()
            val ir = process.inputStream.bufferedReader()
            val er = process.errorStream.bufferedReader()

            val startTime = System.currentTimeMillis()

            // Poll both streams until the timeout, cancellation or process exit
            while (System.currentTimeMillis() - startTime < params.timeoutMs && isActive && process.isAlive) {
                var readed = false
                // ready() is checked before each readLine so a pass reads only data already
                // waiting; every line is stored with a trailing newline.
                while (ir.ready()) {
                    val line = ir.readLine()
                    input.append(line).append('\n')
                    readed = true
                }
                while (er.ready()) {
                    val line = er.readLine()
                    error.append(line).append('\n')
                    readed = true
                }
                // The 100 ms pause follows only a pass that read something while the process still
                // runs; a pass that reads nothing loops again at once.
                if (readed && process.isAlive) {
                    delay(100)
                }
            }

            // What the shell wrote just before it exited is still buffered: read it as well.
            while (ir.ready()) input.append(ir.readLine()).append('\n')
            while (er.ready()) error.append(er.readLine()).append('\n')

            process.destroy()

            val inputStr = input.toString()
            val errorStr = error.toString()

            log("input:${params.command}, output:$inputStr, error:$errorStr")
            TerminalResponse(params.command, inputStr, errorStr)
        }
    }
}
