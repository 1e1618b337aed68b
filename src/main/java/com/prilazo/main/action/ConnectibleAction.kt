/*
 * Wraps each subclass's execute in timing and logging: invoke logs a start record, runs execute,
 * then logs success or failure with the elapsed milliseconds. Failures come back as a Result
 * rather than a thrown error. Because invoke returns Unit, the result value is dropped once it has
 * been logged.
 */
package com.prilazo.main.action

import com.jalvivio.domain.logger.Logger
import com.components.logger.ext.log

abstract class ConnectibleAction {

    abstract class Params
    /**
     * Callers may pass no params at all, and the start log then shows Params: null.
     */
    suspend operator fun invoke(params: Params? = null) {
        val startTime = System.currentTimeMillis()
        logStartInfo(startTime, params)

        val result = execute(params)
        // Elapsed time comes from two wall-clock readings, so start 1000 and end 1250 log 250 ms,
        // and a system clock change during the run skews it.
        val endTime = System.currentTimeMillis()

        result.onSuccess {
            logSuccessInfo(endTime - startTime)
        }.onFailure { error ->
            logFailureInfo(endTime - startTime, error)
        }
    }

    private fun logStartInfo(startTime: Long, params: Params?) {
        log(
            Logger.Level.Info,
            StringBuilder().apply {
                append("Action started: ").appendLine()
                append("Class: ${this@ConnectibleAction}, ").appendLine()
                append("Params: $params, ").appendLine()
                append("Start Time: $startTime")
            }.toString()
        )
    }

    private fun logSuccessInfo(executionTime: Long) {
        log(
            Logger.Level.Info,
            StringBuilder().apply {
                append("Action executed successfully: ").appendLine()
                append("Class: ${this@ConnectibleAction}, ").appendLine()
                append("Execution Time: $executionTime ms")
            }.toString()
        )
    }

    private fun logFailureInfo(executionTime: Long, error: Throwable) {
        log(
            Logger.Level.Error,
            StringBuilder().apply {
                append("Action execution failed: ").appendLine()
                append("Class: ${this@ConnectibleAction}, ").appendLine()
                append("Execution Time: $executionTime ms, ").appendLine()
                // Only the message is logged, so an error without one appears as Error: null.
                append("Error: ${error.message}")
            }.toString()
        )
    }

    private fun log(level: Logger.Level, message: String) {
        // Resolves to the logger extension on this action, not to this member.
        log(message, level, tag = "Socket Local")
    }

    protected abstract suspend fun execute(params: Params? = null): Result<Any>
}
