package com.prilazo.alto.launcher.domain.component.manager.install

import com.prilazo.alto.launcher.domain.component.manager.Manager
import java.io.File

/**
 * Manager for install applications pre/post download.
 * */
interface InstallManager : Manager {

    /**
     * Open a intent to install application from downloaded apk.
     * */
    fun startInstall(file: File)
}
