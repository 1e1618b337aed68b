/*
 * Once applied to a Koin Module, registers one lazily built AltoNotificationManager that uses the
 * graph's Context.
 */
package com.prilazo.alto.launcher.di

import android.content.Context
import com.prilazo.alto.launcher.component.manager.notification.AltoNotificationManager
import org.koin.core.module.Module

internal val AltoNotificationManagerDefinition: Module.() -> Unit = {
    single {
        AltoNotificationManager(
            context = get<Context>()
        )
    }
}
