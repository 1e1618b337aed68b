package com.prilazo.alto.launcher.domain.component.manager

import com.prilazo.alto.launcher.domain.component.manager.download.DownloadFileManager
import com.prilazo.alto.launcher.domain.entities.configuration.ConfigurationEntity
import com.prilazo.alto.launcher.domain.entities.download.Download
import com.components.file.FileEnvironmentDir
import com.components.file.FileManager
import java.io.File

/**
 * Installs the trusted certificate that the configuration names: it is downloaded and kept in the
 * certificates folder under its id.
 */
class CertInstaller(
    private val downloadFileManager: DownloadFileManager,
    private val fileManager: FileManager
) : Manager {

    suspend fun install(certs: ConfigurationEntity.Certs): File {
        val target = fileManager.getFile(
            certs.id + fileManager.getFileNameFromURL(certs.url),
            fileManager.createDir(FOLDER_CERTS, FileEnvironmentDir.Documents)
        )
        val downloaded = downloadFileManager.downloadFile(Download(certs.id, certs.url)).file
        downloaded.copyTo(target, overwrite = true)
        downloaded.delete()
        return target
    }

    companion object {
        private const val FOLDER_CERTS = "certs"
    }
}
