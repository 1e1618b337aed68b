/*
 * Sends log entries to the XLog library. log drops an entry when the passed configuration is
 * disabled, replaces a null message with a placeholder, and forwards it to the XLog call that
 * matches its level.
 */
package com.prilazo.alto.launcher.component.logger.impl.xlog

import com.prilazo.alto.launcher.arch.logger.Level
import com.prilazo.alto.launcher.arch.logger.Logger
import com.prilazo.alto.launcher.arch.logger.configuration.LoggerConfiguration
import com.prilazo.alto.launcher.component.logger.configuration.AndroidLoggerConfiguration
import com.elvishew.xlog.XLog

/**
 * El log basado en XLog
 *
 * @property configuration La configuración del logger
 */
class XLogger(override val configuration: LoggerConfiguration = AndroidLoggerConfiguration()) :
    Logger {

    companion object {

        private const val EMPTY_MESSAGE = "Empty"
    }

    /**
     * Unlike AndroidLogger, this does not use the configuration's className. The tag and printers
     * come from the global setup installed by XLoggerInitializer.init, which has to run before any
     * entry is logged here.
     */
    override fun log(level: Level, message: String?, throwable: Throwable?, configuration: LoggerConfiguration) {
        if (configuration.isEnabled.not()) return

        // A null message is logged as "Empty".
        val clearMessage = message ?: EMPTY_MESSAGE
        when (level) {
            Level.Debug -> d(clearMessage, throwable)
            Level.Info -> i(clearMessage, throwable)
            Level.Warning -> w(clearMessage, throwable)
            Level.Error -> e(clearMessage, throwable)
        }
    }

    /**
     * Pinta el log debug
     */
    private fun d(message: String, exception: Throwable?) = XLog.d(message, exception)

    /**
     * Pinta el log info
     */
    private fun i(message: String, exception: Throwable?) = XLog.i(message, exception)

    /**
     * Pinta el log warning
     */
    private fun w(message: String, exception: Throwable?) = XLog.w(message, exception)

    /**
     * Pinta el log error
     */
    private fun e(message: String, exception: Throwable?) = XLog.e(message, exception)
}
