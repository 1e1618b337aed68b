/*
 * Adapts one XLog Logger instance to the domain Logger interface. log builds a single message line
 * and passes it, with the throwable, to whichever method of that instance matches the level.
 * XLoggerConfigurations.getCustomLogger creates these, one per custom log file.
 */
package com.components.logger

import com.jalvivio.domain.logger.Logger

class LoggerWrapper(
    private val logger: com.elvishew.xlog.Logger
): Logger {

    override fun log(className: Any, level: Logger.Level, message: String?, throwable: Throwable?) {
        // A null message becomes "No message", so an Error call with a null message still writes
        // the getClassName prefix, a space and then "No message".
        val logMessage = "${getClassName(className)} ${message ?: EMPTY_MESSAGE}"
        when (level) {
            Logger.Level.Debug -> d(logMessage, throwable)
            Logger.Level.Info -> i(logMessage, throwable)
            Logger.Level.Warning -> w(logMessage, throwable)
            Logger.Level.Error -> e(logMessage, throwable)
        }
    }

    private fun d(message: String, exception: Throwable?) {
        logger.d(message, exception)
    }

    private fun i(message: String, exception: Throwable?) {
        logger.i(message, exception)
    }

    private fun w(message: String, exception: Throwable?) {
        logger.w(message, exception)
    }

    private fun e(message: String, exception: Throwable?) {
        logger.e(message, exception)
    }

    companion object {
        private const val EMPTY_MESSAGE = "No message"
    }
}
