/*
 * Declares a Koin single for AudioController, whose Context and SystemAPI are resolved once, on
 * the first request.
 */
package com.prilazo.alto.launcher.di

import android.content.Context
import com.prilazo.utils.settings.AudioController
import com.prilazo.utils.system.SystemAPI
import org.koin.core.module.Module

internal val AudioControllerDefinition: Module.() -> Unit = {
    single {
        AudioController(
            context = get<Context>(),
            systemAPI = get<SystemAPI>()
        )
    }
}
