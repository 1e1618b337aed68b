/*
 * Computes the used-space percentage of a volume that each subclass picks through getStorage.
 * getValue asks for that directory, StatFs reads the volume's total and available bytes, and the
 * truncated percentage is returned with a % sign.
 */
package com.prilazo.alto.launcher.component.manager.device.disk

import android.os.StatFs
import com.prilazo.alto.launcher.domain.component.manager.device.DeviceInformationFetcher
import java.io.File

abstract class StorageUsageProvider : DeviceInformationFetcher {
    override fun getValue(): String {
        return "${getUsedPercent(getStorage())}%"
    }

    abstract fun getStorage(): File

    /**
     * The used share of the volume, truncated: 30 GB used of 64 GB gives 46.
     */
    private fun getUsedPercent(path: File): Long {
        val stats = StatFs(path.absolutePath)
        val usedSpaceInBytes = stats.totalBytes - stats.availableBytes
        return usedSpaceInBytes * 100 / stats.totalBytes
    }
}
