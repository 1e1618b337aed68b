/*
 * Reports RAM, swap size, system partition and data partition usage as a Health.Memory value. RAM
 * comes from the activity service's MemoryInfo, swap from the meminfo text file, and storage from
 * StatFs on the root and data directories. Every byte count passes through formattedValue to
 * become a sized string, and each getter recomputes on every access.
 */
package com.health.monitor.core

import android.app.ActivityManager
import android.content.Context
import android.os.Environment
import android.os.StatFs
import androidx.core.content.getSystemService
import com.health.monitor.R
import com.health.monitor.entities.Usage
import com.health.monitor.entities.core.Health
import java.io.BufferedReader
import java.io.File
import java.io.FileReader

class MemoryManager(private val context: Context) : HealthManager {

    companion object {
        private const val KILOBYTE = 1024
        private const val MEGABYTE = 1_048_576
        private const val GIGABYTE = 1_073_741_824
        private const val MEMORY_INFO = "proc/meminfo"
    }

    private val activityManager by lazy { context.getSystemService<ActivityManager>() }
    override val healthName: String = "Memory Health"

    override fun getInformation(): Health {
        return Health.Memory(ram, zRam, systemStorage, internalStorage)
    }

    private val ram: Usage
        get() {
            val memoryInfo = ActivityManager.MemoryInfo()
            // If the service is null, MemoryInfo keeps its default zero fields, so both total and
            // used come out as zero.
            activityManager?.getMemoryInfo(memoryInfo)

            val totalMemory = memoryInfo.totalMem
            // Used is total minus available: 8 GiB total with 3 GiB available reports 5 GiB used.
            val usedMemory = totalMemory - memoryInfo.availMem

            return Usage(total = formattedValue(totalMemory), used = formattedValue(usedMemory))
        }


    private val zRam: String
        get() {
            // Only the SwapTotal line, the zram swap size, is used. Any read failure yields null,
            // and the value becomes 0.
            val zRamValue = runCatching {
                val file = File(MEMORY_INFO)
                val reader = BufferedReader(FileReader(file))
                // firstOrNull stops reading at the first matching line; with no SwapTotal line,
                // null is returned and the value becomes 0.
                val line = reader.lineSequence().firstOrNull { it.startsWith("SwapTotal:") }
                reader.close()
                line
            }.getOrNull()
            // Keeps only the digits, so "Name:  123 kB" becomes 123. That number is in kilobytes
            // and is converted to bytes before formatting.
            val value = (zRamValue?.filter { it.isDigit() }?.toLongOrNull() ?: 0L) * KILOBYTE
            return formattedValue(value)
        }

    private val systemStorage: Usage
        get() {
            // The root directory path stands for the system partition, and the data directory
            // below stands for internal storage; each getter builds StatFs twice, once for total
            // and once for used.
            val totalSystem = getTotalStorageInfo(Environment.getRootDirectory().path)
            val usedSystem = getUsedStorageInfo(Environment.getRootDirectory().path)

            return Usage(total = formattedValue(totalSystem), used = formattedValue(usedSystem))
        }

    private val internalStorage: Usage
        get() {
            val totalInternal = getTotalStorageInfo(Environment.getDataDirectory().path)
            val usedInternal = getUsedStorageInfo(Environment.getDataDirectory().path)

            return Usage(total = formattedValue(totalInternal), used = formattedValue(usedInternal))
        }

    private fun getTotalStorageInfo(path: String): Long {
        // If StatFs throws, the starting value of 10 is returned unchanged as the result.
        var totalStorage = 10L
        runCatching {
            val statFs = StatFs(path)
            totalStorage = statFs.totalBytes
        }
        return totalStorage
    }

    private fun getUsedStorageInfo(path: String): Long {
        var usedStorage = 10L
        runCatching {
            val statFs = StatFs(path)
            // Used is total minus the bytes available to apps, so any space not available to apps
            // is counted as used.
            usedStorage = statFs.totalBytes - statFs.availableBytes
        }
        return usedStorage
    }

    private fun formattedValue(sizeInBytes: Long): String {
        val (divisor, suffix) = when {
            // Each unit is chosen only above ten of that unit, so 5 GiB (5,368,709,120 bytes) is
            // under 10 GiB and shows in MB as 5120.0, while 12 GiB shows as 12.0 GB. The kilobyte
            // branch needs only more than 1024, so 2048 bytes gives 2.0 KB. GIGABYTE * 10L is
            // computed as a Long, so it does not overflow.
            sizeInBytes > GIGABYTE * 10L -> {
                Pair(GIGABYTE, context.resources.getString(R.string.gb))
            }

            sizeInBytes > (MEGABYTE * 10L) -> {
                Pair(MEGABYTE, context.resources.getString(R.string.mb))
            }

            sizeInBytes > KILOBYTE -> {
                Pair(KILOBYTE, context.resources.getString(R.string.kb))
            }

            else -> {
                Pair(1, context.resources.getString(R.string.bytes))
            }
        }

        // Float division with one decimal; String.format without a locale uses the default
        // locale's decimal mark, e.g. 5,368,709,120 / 1,048,576 = 5120.0.
        return "${String.format("%.1f", sizeInBytes.toFloat() / divisor)} $suffix"
    }
}
