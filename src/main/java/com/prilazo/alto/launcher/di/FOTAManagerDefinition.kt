/*
 * Declares one FOTAManager per Koin container, built on first request from the Context,
 * FirmwareProvider and ServiceConnectionBinder in the graph, and returned unchanged on every later
 * request.
 */
package com.prilazo.alto.launcher.di

import android.content.Context
import com.prilazo.alto.launcher.component.service.ServiceConnectionBinder
import com.prilazo.alto.launcher.component.service.fota.FOTAManager
import com.prilazo.alto.launcher.data.component.FirmwareProvider
import org.koin.core.module.Module

internal val FOTAManagerDefinition: Module.() -> Unit = {
    single {
        FOTAManager(
            context = get<Context>(),
            firmwareProvider = get<FirmwareProvider>(),
            serviceBinder = get<ServiceConnectionBinder>()
        )
    }
}
