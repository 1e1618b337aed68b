/*
 * Launches and stops the package named by PACKAGE. It records the state in MemoryController under
 * key_air_screen: true on start, false on stop. Starting also calls the process killer. Stopping
 * kills matching running processes by uid through ActivityManager.
 */
package com.prilazo.alto.launcher.component.manager.applications.impl

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.UserHandle
import androidx.core.content.ContextCompat
import com.prilazo.alto.launcher.component.MemoryController
import com.prilazo.alto.launcher.component.manager.applications.DefaultApplicationManager
import com.prilazo.alto.launcher.domain.component.manager.killer.ProcessKillerManager

class ScreenShareApplication(
    private val context: Context,
    private val processKillerManager: ProcessKillerManager,
    private val memoryController: MemoryController
) : DefaultApplicationManager(context, processKillerManager) {

    override var packageName: String
        get() = PACKAGE
        set(value) {}

    override fun startApplication(params: Map<String, Any>, packageName: String): Boolean {
        // This is set before the killer runs and before the launch, so it stays true even when the
        // launch returns false.
        memoryController.put("key_air_screen", true)
        processKillerManager.killAllProcess()

        val intent = context.packageManager.getLaunchIntentForPackage(PACKAGE)
        return try {
            if (intent?.resolveActivity(context.packageManager) != null) {
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtras(getBundle(params))
                context.startActivityAsUser(intent, UserHandle.SYSTEM)
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    override fun stopApplication() {
        memoryController.put("key_air_screen", false)
        val activityManager =
            ContextCompat.getSystemService(context, ActivityManager::class.java)
        // A null ActivityManager or a null process list skips the loop. contains matches
        // substrings, so a process whose name is PACKAGE followed by a colon suffix is matched
        // too.
        activityManager?.runningAppProcesses?.forEach { appProcessInfo ->
            if (appProcessInfo.processName.contains(PACKAGE)) {
                // This is called once per matching process, so a uid shared by several matches is
                // passed more than once.
                activityManager?.killUid(appProcessInfo.uid, "")
            }
        }
    }

    override fun getVersion(packageName: String): String =
        try {
            context.packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }

    companion object {
        const val PACKAGE = "com.ionitech.airscreen"
    }
}
