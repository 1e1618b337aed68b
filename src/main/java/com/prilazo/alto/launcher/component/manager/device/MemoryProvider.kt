/*
 * Reports the share of the device's RAM in use as a whole-number percentage string. It reads the
 * system memory figures again on every getValue call, through an ActivityManager that is obtained
 * lazily on first use.
 */
package com.prilazo.alto.launcher.component.manager.device

import android.app.ActivityManager
import android.content.Context
import androidx.core.content.getSystemService
import com.prilazo.alto.launcher.domain.component.manager.device.DeviceInformationFetcher

class MemoryProvider(private val context: Context) : DeviceInformationFetcher {
    private val activityManager by lazy {
        context.getSystemService<ActivityManager>()
    }

    override fun getValue(): String {
        return "${getUsageMemory()}%"
    }

    private fun getUsageMemory(): Long {
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager?.getMemoryInfo(memoryInfo)

        val totalMemInBytes = memoryInfo.totalMem
        val availMemInBytes = memoryInfo.availMem
        val usedMemInBytes = totalMemInBytes - availMemInBytes

        // Integer division truncates. For example, 4 GB total with 1 GB available gives 3 GB used,
        // and 300 / 4 = 75, so the result is "75%".
        return usedMemInBytes * 100 / totalMemInBytes
    }
}
