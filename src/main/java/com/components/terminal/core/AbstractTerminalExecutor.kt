/*
 * Wraps each command run by a subclass with timing and logging. invoke notes a start time, logs
 * the params, delegates to execute, then logs the same params again with the elapsed milliseconds
 * and a success or failure status. All of these go through log, which sends debug-build messages
 * to AndroidLogger and all other messages to the injected TerminalLogger.
 */
package com.components.terminal.core

import com.jalvivio.domain.logger.Logger
import com.components.logger.AndroidLogger
import com.components.logger.BuildConfig
import com.components.terminal.entity.TerminalResponse

abstract class AbstractTerminalExecutor(
    private val logger: TerminalLogger
) {
    companion object {
        /**
         * Passed as the log name by invoke, so both the start and end entries of a run share one
         * tag.
         */
        const val TAG = "Root action"

        const val SU = "su"
    }

    /**
     * Resolved on first access, so an executor that never uses it never calls Runtime.getRuntime.
     */
    protected val runtime: Runtime by lazy {
        Runtime.getRuntime()
    }

    suspend operator fun invoke(params: Params): Result<TerminalResponse> {
        val startTimeMillis = System.currentTimeMillis()

        log(getMessage(params, startTimeMillis), Logger.Level.Info, name = TAG)

        // Exceptions thrown by execute, rather than returned as a failed Result, skip both end
        // logs below and propagate to the caller.
        val result = execute(params)

        val endTimeMillis = System.currentTimeMillis()
        // Wall-clock difference; for example, start 1000 and end 1250 give executedTime=250.
        val executedTime = endTimeMillis - startTimeMillis

        result
            .onSuccess {
                log(
                    "${getMessage(params, endTimeMillis)}, executedTime=$executedTime, status=Success",
                    Logger.Level.Info,
                    name = TAG
                )
            }
            .onFailure {
                // it.message can be null, in which case the entry reads reason=null.
                log(
                    "${getMessage(params, endTimeMillis)}, executedTime=$executedTime, status=Failure, reason=${it.message}",
                    Logger.Level.Error,
                    name = TAG
                )
            }

        return result
    }

    protected abstract suspend fun execute(params: Params): Result<TerminalResponse>

    data class Params(
        val command: String,
        val timeoutMs: Long
    )

    private fun getMessage(params: Params, time: Long): String {
        return "Execution: params=$params, currentTime=$time"
    }

    /**
     * name defaults to this executor instance when no tag is given.
     */
    protected fun log(
        message: String? = "",
        level: Logger.Level = Logger.Level.Debug,
        throwable: Throwable? = null,
        name: Any = this
    ) {
        // Falls back to the throwable's message when no message is given
        val logMessage =
            if (message.isNullOrBlank()) {
                throwable?.message ?: ""
            } else {
                message
            }
        // Each message reaches only one of the two loggers, never both.
        if (BuildConfig.DEBUG) {
            AndroidLogger.log(
                name,
                level,
                logMessage,
                throwable
            )
        } else {
            logger.log(
                name,
                level,
                logMessage,
                throwable
            )
        }
    }
}
