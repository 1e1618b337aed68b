package com.prilazo.alto.launcher.component.manager.device.disk

import android.os.StatFs
import com.prilazo.alto.launcher.domain.component.manager.device.DeviceInformationFetcher
import java.io.File

abstract class StorageUsageProvider : DeviceInformationFetcher {
    override fun getValue(): String {
        return "${getFreeMemory(getStorage())}%"
    }

    abstract fun getStorage(): File

    /**
     * Despite the name this returns the used share, truncated: 30 GB used of 64 GB gives 46.
     */
    private fun getFreeMemory(path: File): Long {
        val stats = StatFs(path.absolutePath)
        val usedSpaceInBytes = stats.totalBytes - stats.availableBytes
        // A volume reporting zero total bytes makes this division throw.
        return usedSpaceInBytes * 100 / stats.totalBytes
    }
}
