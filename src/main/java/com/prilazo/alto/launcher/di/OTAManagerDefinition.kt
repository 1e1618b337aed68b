/*
 * Declares one OTAManager per Koin container, built on first request from the graph's Context and
 * ServiceConnectionBinder.
 */
package com.prilazo.alto.launcher.di

import android.content.Context
import com.prilazo.alto.launcher.component.service.ServiceConnectionBinder
import com.prilazo.alto.launcher.component.service.ota.OTAManager
import org.koin.core.module.Module

internal val OTAManagerDefinition: Module.() -> Unit = {
    single {
        OTAManager(
            context = get<Context>(),
            serviceBinder = get<ServiceConnectionBinder>()
        )
    }
}
