/*
 * Registers a Koin factory that builds a new BaseFailureHandler, with an injected logger, each
 * time an ErrorHandler is requested.
 */
package com.jalvivio.presentation.di

import com.jalvivio.presentation.component.error.BaseFailureHandler
import com.jalvivio.presentation.component.error.ErrorHandler
import org.koin.dsl.module

val independentArchitecturePresentationModule = module {
    factory<ErrorHandler> { BaseFailureHandler(logger = get()) }
}
