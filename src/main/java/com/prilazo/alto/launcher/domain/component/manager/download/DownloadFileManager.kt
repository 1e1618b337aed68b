/*
 * Declares suspending downloads that turn Download requests into DownloadResult values, singly or
 * as a batch.
 */
package com.prilazo.alto.launcher.domain.component.manager.download

import com.prilazo.alto.launcher.domain.entities.download.Download
import com.prilazo.alto.launcher.domain.entities.download.DownloadResult

interface DownloadFileManager {
    suspend fun downloadFile(model: Download): DownloadResult
    /**
     * The vararg form may be called with no requests at all.
     */
    suspend fun downloadFile(vararg model: Download): List<DownloadResult>
}
