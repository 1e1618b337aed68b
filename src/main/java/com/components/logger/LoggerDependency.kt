/*
 * Constructing this resolves XLoggerConfigurations from Koin and installs the global XLog setup
 * that XLogger writes through.
 */
package com.components.logger

import android.content.Context
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LoggerDependency(
    context: Context,
): KoinComponent {

    private val configuration: XLoggerConfigurations by inject()

    init {
        XLoggerInitializer(configuration).init()
    }
}
