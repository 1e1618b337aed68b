/*
 * Registers a Koin factory, so every request builds a new ApplicationModeManager around the
 * ExtraBuilder resolved at that moment.
 */
package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.component.manager.applications.ApplicationModeManager
import com.prilazo.utils.applications.ExtraBuilder
import org.koin.core.module.Module

internal val ApplicationModeManagerFactory: Module.() -> Unit = {
    factory {
        ApplicationModeManager(
            extraBuilder = get<ExtraBuilder>()
        )
    }
}
