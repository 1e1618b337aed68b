package com.prilazo.alto.launcher.di

import com.dalravex.storage.di.independentStorageModule
import com.prilazo.main.di.independentMainModules
import com.prilazo.net.di.independentNetModule
import com.prilazo.network.di.independentNetworkModule
import com.prilazo.utils.di.independentUtilsModule
import com.jalvivio.presentation.di.independentArchitecturePresentationModule
import com.jalvivio.domain.di.independentArchitectureDomainModule
import com.components.file.di.independentFileModule
import com.components.booster.di.independentBoosterModule
import com.components.terminal.di.independentRootModule
import com.components.logger.di.independentLoggerModule

/**
 * The chained .plus calls bind to tools before any binary + is applied, because member calls take
 * precedence over operators, so tools, main and logger modules are grouped first.
 * Concatenation keeps the written order either way, so the final list runs from mvvm through
 * independentLoggerModule exactly as listed.
 */
val appModule = listOf(
    mvvm,
    repositories,
    /**
     *  Модуль Storage
     */
    independentStorageModule,

    /**
     * Модуль зависимостей архитектуры, слой Presentation
     */
    independentArchitecturePresentationModule,

    /**
     * Модуль Domain-слой
      */
    independentArchitectureDomainModule,

    independentUtilsModule,

    /**
     * Модуль для работы с файлами
     */
    independentFileModule,

    independentBoosterModule,

    independentRootModule,

    /**
     * Net
     */
    independentNetModule,
) +
        independentNetworkModule +
        useCase +
        source +
        tools

        .plus(independentMainModules)

        /**
         * LoggerState
         */
        .plus(independentLoggerModule)

/** The modules that KoinDependency starts Koin with. */
@JvmName("appModuleList")
fun getAppModule() = appModule
