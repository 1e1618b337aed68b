/*
 * Registers CertInstaller as a Koin factory, so each request gets a new instance wired to the
 * DownloadFileManager and FileManager the graph currently provides.
 */
package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.domain.component.manager.CertInstaller
import com.prilazo.alto.launcher.domain.component.manager.download.DownloadFileManager
import com.components.file.FileManager
import org.koin.core.module.Module

internal val CertInstallerFactory: Module.() -> Unit = {
    factory {
        CertInstaller(
            downloadFileManager = get<DownloadFileManager>(),
            fileManager = get<FileManager>()
        )
    }
}
