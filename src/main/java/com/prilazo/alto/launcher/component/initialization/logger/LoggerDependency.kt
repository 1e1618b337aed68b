/*
 * Sets up XLog logging as a side effect of construction, taking the file manager and clean
 * strategy from Koin.
 */
package com.prilazo.alto.launcher.component.initialization.logger

import android.content.Context
import com.prilazo.alto.launcher.component.logger.impl.xlog.XLoggerInitializer
import com.prilazo.alto.launcher.domain.component.manager.file.FileManager
import com.elvishew.xlog.printer.file.clean.CleanStrategy
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LoggerDependency(context : Context) : KoinComponent {
    /**
     * Koin resolves this on first access inside init, so both definitions must be registered
     * before construction or init throws.
     */
    private val fileManager : FileManager by inject()
    private val cleanStrategy : CleanStrategy by inject()

    init {
        XLoggerInitializer(fileManager, cleanStrategy).init()
    }
}
