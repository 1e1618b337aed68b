/*
 * Registers logging dependencies in a Koin module, serving the shared XLogger object wherever
 * Logger is requested.
 */
package com.components.logger.di

import com.jalvivio.domain.logger.Logger
import com.components.logger.XLogger
import com.components.logger.XLoggerConfigurations
import com.components.logger.utils.LoggerFileManager
import com.components.logger.xlog.CleanLogStrategy
import com.elvishew.xlog.printer.file.clean.CleanStrategy
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val independentLoggerModule = module {
    single<Logger> { XLogger }
    // Bound to CleanStrategy so requests for that xlog interface receive this single instance.
    singleOf(::CleanLogStrategy) { bind<CleanStrategy>() }
    singleOf(::LoggerFileManager)
    // Factory scope builds a new configuration object on every injection, unlike the singletons
    // above.
    factoryOf(::XLoggerConfigurations)
}
