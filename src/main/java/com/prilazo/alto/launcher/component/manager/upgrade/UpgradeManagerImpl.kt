/*
 * Downloads the given files, then installs each in the order the download manager returns them. A
 * root install is tried first, and the regular install manager is used when root is unavailable or
 * the root action returns false. Each install finishes before the next one starts.
 */
package com.prilazo.alto.launcher.component.manager.upgrade

import com.prilazo.alto.launcher.component.core.actions.root.InstallRootAction
import com.prilazo.alto.launcher.domain.component.manager.download.DownloadFileManager
import com.prilazo.alto.launcher.domain.component.manager.install.InstallManager
import com.prilazo.alto.launcher.domain.component.manager.upgrade.UpgradeManager
import com.prilazo.alto.launcher.domain.entities.download.Download
import java.io.File

class UpgradeManagerImpl(
    private val downloadManager: DownloadFileManager,
    private val installManager: InstallManager
) : UpgradeManager {

    override suspend fun downloadAndInstall(array: Array<Download>) {
        val files = downloadManager.downloadFile(*array)

        files.forEach {
            if (!rootInstall(it.file)) {
                installManager.startInstall(it.file)
            }
        }
    }

    /**
     * Returns false without invoking the action when root isn't available, which sends the caller
     * to the normal installer.
     */
    private suspend fun rootInstall(file: File): Boolean {
        val root = InstallRootAction(file)

        return if (root.isAvailable()) {
            root.invoke()
        } else {
            false
        }
    }
}
