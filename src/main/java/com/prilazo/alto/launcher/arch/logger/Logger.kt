package com.prilazo.alto.launcher.arch.logger

import com.prilazo.alto.launcher.arch.logger.configuration.LoggerConfiguration

/** Writes a line at a level; the configuration gives the tag and whether it is written at all. */
interface Logger {
    val configuration: LoggerConfiguration

    fun log(
        level: Level,
        message: String? = null,
        throwable: Throwable? = null,
        configuration: LoggerConfiguration = this.configuration
    )
}
