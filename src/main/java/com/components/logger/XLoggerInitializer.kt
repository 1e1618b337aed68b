/*
 * Installs the global XLog setup with the shared configuration, the Android printer and a default
 * file printer that writes "Launcher_" files directly in the Launcher folder.
 */
package com.components.logger

import com.elvishew.xlog.XLog
import com.elvishew.xlog.printer.Printer

class XLoggerInitializer(private val configuration: XLoggerConfigurations) {
    fun init() {
        XLog.init(
            configuration.config,
            configuration.androidPrinter,
            configuration.getFilePrinter()
        )
    }
}
