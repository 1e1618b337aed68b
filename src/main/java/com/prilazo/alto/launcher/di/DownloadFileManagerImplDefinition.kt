/*
 * Declares one lazily built DownloadFileManagerImpl per Koin container, using the graph's Context
 * and FileManager, and reused by every later request.
 */
package com.prilazo.alto.launcher.di

import android.content.Context
import com.prilazo.alto.launcher.component.manager.download.DownloadFileManagerImpl
import com.components.file.FileManager
import org.koin.core.module.Module

internal val DownloadFileManagerImplDefinition: Module.() -> Unit = {
    single {
        DownloadFileManagerImpl(
            context = get<Context>(),
            fileManager = get<FileManager>()
        )
    }
}
