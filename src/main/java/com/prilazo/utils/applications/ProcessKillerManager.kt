package com.prilazo.utils.applications

import android.app.ActivityManager
import android.app.usage.UsageStatsManager
import android.content.Context
import androidx.core.content.ContextCompat
import com.prilazo.utils.system.SystemAPI

/**
 * ProcessKillerManager
 * Requesting to killAllProcess() kills processes whose name contains "com.prilazo.alto" or "patientconnect.android",
 * except for launcher "com.prilazo.alto.launcher" and service "com.prilazo.alto.service"
 *
 * And killProcess() kills the processes that run the requested packageName
 * */
class ProcessKillerManager(private val context: Context, private val systemAPI: SystemAPI) {
    private val activityManager by lazy { ContextCompat.getSystemService(context, ActivityManager::class.java) }
    private val usageStatsManager by lazy { ContextCompat.getSystemService(context, UsageStatsManager::class.java) }

    private fun filterProcess(process: ActivityManager.RunningAppProcessInfo): Boolean {
        val processName = process.processName

        // Substring match, so every process whose name contains a listed prefix is matched,
        // including sub-processes such as "com.prilazo.alto.player.vlc".
        return (processName.contains("com.prilazo.alto") || processName.contains("patientconnect.android"))
                && (!processName.contains("com.prilazo.alto.launcher"))
                && (!processName.contains("com.prilazo.alto.service"))
    }

    fun killAllProcess() {
        try {
            // Failures are only printed; a kill that throws stops the remaining kills.
            activityManager?.runningAppProcesses
                ?.filter { filterProcess(it) }
                ?.forEach { systemAPI.killUid(context, it.uid) }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    fun killProcess(packageName: String) {
        // Matched by the packages loaded in each process, so a package whose name only starts
        // with packageName is not killed. Exceptions are not caught here.
        activityManager?.runningAppProcesses?.forEach {
            if (it.pkgList?.contains(packageName) == true) systemAPI.killUid(context, it.uid)
        }
    }

    fun getCurrentProcessPackageName(): String? {
        val processList = activityManager?.runningAppProcesses?.filter {
            // Only a foreground process counts; the first matching process is taken, null
            // when none or when the service is unavailable.
            !it.processName.contains("com.prilazo.alto.service") && it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        } ?: return null

        return if (processList.isEmpty()) null else processList[0].processName
    }
}
