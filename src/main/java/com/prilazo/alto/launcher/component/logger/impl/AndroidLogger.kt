/*
 * Writes log entries to Android's logcat. log drops an entry when the passed configuration is
 * disabled and replaces a null message with a placeholder. It then hands the entry to one private
 * helper per level, and each helper calls the matching android.util.Log method with the
 * configuration's className as the tag.
 */
package com.prilazo.alto.launcher.component.logger.impl

import android.util.Log
import com.prilazo.alto.launcher.arch.logger.Level
import com.prilazo.alto.launcher.arch.logger.Logger
import com.prilazo.alto.launcher.arch.logger.configuration.LoggerConfiguration
import com.prilazo.alto.launcher.component.logger.configuration.AndroidLoggerConfiguration

/**
 * El log de Android
 *
 * @property configuration La configuración del logger
 */
class AndroidLogger(override val configuration: LoggerConfiguration = AndroidLoggerConfiguration()) :
    Logger {

    companion object {

        private const val EMPTY_MESSAGE = "Empty"
    }

    /**
     * Filtering and tagging use the configuration argument, not the configuration property, so
     * each caller decides which settings apply to that call.
     */
    override fun log(level: Level, message: String?, throwable: Throwable?, configuration: LoggerConfiguration) {
        if (configuration.isEnabled.not()) return

        // A null message becomes "Empty" because the helpers take a non-null String.
        val clearMessage = message ?: EMPTY_MESSAGE
        // Debug, Info, Warning and Error map one-to-one to Log.d, Log.i, Log.w and Log.e, and the
        // throwable is passed on unchanged, whether it is null or not.
        when (level) {
            Level.Debug -> d(clearMessage, throwable, configuration)
            Level.Info -> i(clearMessage, throwable, configuration)
            Level.Warning -> w(clearMessage, throwable, configuration)
            Level.Error -> e(clearMessage, throwable, configuration)
        }
    }

    /**
     * Pinta el log debug
     */
    private fun d(message: String, exception: Throwable?, configuration: LoggerConfiguration) =
        Log.d(configuration.className, message, exception)

    /**
     * Pinta el log info
     */
    private fun i(message: String, exception: Throwable?, configuration: LoggerConfiguration) =
        Log.i(configuration.className, message, exception)

    /**
     * Pinta el log warning
     */
    private fun w(message: String, exception: Throwable?, configuration: LoggerConfiguration) =
        Log.w(configuration.className, message, exception)

    /**
     * Pinta el log error
     */
    private fun e(message: String, exception: Throwable?, configuration: LoggerConfiguration) =
        Log.e(configuration.className, message, exception)
}
