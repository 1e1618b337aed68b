/*
 * Adapts the Logger interface by forwarding every call unchanged to a custom logger. That logger
 * is obtained once from XLoggerConfigurations with the Terminal folder and the Terminal_ file
 * name.
 */
package com.components.terminal.core

import com.jalvivio.domain.logger.Logger
import com.components.logger.XLoggerConfigurations

class TerminalLogger(configurations: XLoggerConfigurations) : Logger {
    companion object {
        private const val FOLDER_NAME = "Terminal"
        private const val FILE_NAME = "Terminal_"
    }

    /**
     * Created when this object is built, so every later log call on this instance shares it.
     */
    private val logger: Logger =
        configurations.getCustomLogger(
            fileName = FILE_NAME,
            folderName = FOLDER_NAME
        )

    override fun log(className: Any, level: Logger.Level, message: String?, throwable: Throwable?) {
        logger.log(className, level, message, throwable)
    }
}
