/*
 * Keeps one InstallManager for the Koin container, created lazily on first request from the
 * graph's Context and FileManager.
 */
package com.prilazo.alto.launcher.di

import android.content.Context
import com.prilazo.alto.launcher.component.manager.install.InstallManager
import com.components.file.FileManager
import org.koin.core.module.Module

internal val InstallManagerDefinition: Module.() -> Unit = {
    single {
        InstallManager(
            context = get<Context>(),
            fileManager = get<FileManager>()
        )
    }
}
