/*
 * Keeps one DroidResolutionManager in the Koin container, created on first request from the
 * graph's Context.
 */
package com.prilazo.alto.launcher.di

import android.content.Context
import com.prilazo.alto.launcher.component.droid.resolution.DroidResolutionManager
import org.koin.core.module.Module

internal val DroidResolutionManagerDefinition: Module.() -> Unit = {
    single {
        DroidResolutionManager(
            context = get<Context>()
        )
    }
}
