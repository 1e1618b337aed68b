/*
 * Builds XLogger instances, either from a configuration the caller supplies or from an Android
 * configuration named after a caller object.
 */
package com.prilazo.alto.launcher.component.logger

import com.prilazo.alto.launcher.arch.logger.Logger
import com.prilazo.alto.launcher.arch.logger.configuration.LoggerConfiguration
import com.prilazo.alto.launcher.component.logger.configuration.AndroidLoggerConfiguration
import com.prilazo.alto.launcher.component.logger.impl.xlog.XLogger

object LoggerFactory {

    fun getLogger(
        configuration: LoggerConfiguration = AndroidLoggerConfiguration()
    ): Logger {
        return XLogger(configuration)
    }

    /**
     * className defaults to this factory object, and whether logging is on comes from
     * AndroidLoggerConfiguration's own default.
     */
    fun getLogger(
        isDebug: Boolean = false,
        className: Any = this
    ): Logger {
        return XLogger(
            configuration = AndroidLoggerConfiguration(
                className = className
            )
        )
    }
}
