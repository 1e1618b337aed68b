/*
 * Keeps one TimeManager in the Koin container, created from the graph's Context on first request.
 */
package com.prilazo.alto.launcher.di

import android.content.Context
import com.prilazo.alto.launcher.component.manager.timezone.TimeManager
import org.koin.core.module.Module

internal val TimeManagerDefinition: Module.() -> Unit = {
    single {
        TimeManager(
            context = get<Context>()
        )
    }
}
