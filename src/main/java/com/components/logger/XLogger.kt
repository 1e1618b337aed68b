/*
 * Sends domain log calls to the global XLog facade rather than to a given instance, using the same
 * message format as LoggerWrapper. Its output therefore goes to whatever printers
 * XLoggerInitializer installed.
 */
package com.components.logger

import com.jalvivio.domain.logger.Logger

object XLogger : Logger {

    override fun log(
        className: Any,
        level: Logger.Level,
        message: String?,
        throwable: Throwable?
    ) {
        // Here too "No message" stands in for a null message, so every level still writes a line
        // that begins with the getClassName prefix.
        val logMessage = "${getClassName(className)} ${message ?: EMPTY_MESSAGE}"
        when (level) {
            Logger.Level.Debug -> d(logMessage, throwable)
            Logger.Level.Info -> i(logMessage, throwable)
            Logger.Level.Warning -> w(logMessage, throwable)
            Logger.Level.Error -> e(logMessage, throwable)
        }
    }

    private fun d(message: String, exception: Throwable?) {
        com.elvishew.xlog.XLog.d(message, exception)
    }

    private fun i(message: String, exception: Throwable?) {
        com.elvishew.xlog.XLog.i(message, exception)
    }

    private fun w(message: String, exception: Throwable?) {
        com.elvishew.xlog.XLog.w(message, exception)
    }

    private fun e(message: String, exception: Throwable?) {
        com.elvishew.xlog.XLog.e(message, exception)
    }

    private const val EMPTY_MESSAGE = "No message"
}
