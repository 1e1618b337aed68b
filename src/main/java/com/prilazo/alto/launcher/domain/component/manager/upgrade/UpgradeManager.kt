package com.prilazo.alto.launcher.domain.component.manager.upgrade

import com.prilazo.alto.launcher.domain.component.manager.Manager
import com.prilazo.alto.launcher.domain.entities.download.Download

/**
 * Interface that controller element of update.
 * */
interface UpgradeManager : Manager {

    /**
     * First download selected version, second install version after download process end.
     * */
    suspend fun downloadAndInstall(downloads: Array<Download>)
}
