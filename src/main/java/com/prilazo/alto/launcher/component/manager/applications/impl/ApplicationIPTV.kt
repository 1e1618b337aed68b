/*
 * Launches the package named by PACKAGE through its launch intent and reads installed version
 * names. The launch calls the process killer first. The packageName property always yields PACKAGE
 * and discards writes.
 */
package com.prilazo.alto.launcher.component.manager.applications.impl

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.UserHandle
import com.prilazo.alto.launcher.component.manager.applications.DefaultApplicationManager
import com.prilazo.alto.launcher.domain.component.manager.killer.ProcessKillerManager

class ApplicationIPTV(
    private val context: Context,
    private val processKillerManager: ProcessKillerManager
) : DefaultApplicationManager(context, processKillerManager) {

    override var packageName: String
        get() = PACKAGE
        set(value) {}

    override fun startApplication(params: Map<String, Any>, packageName: String): Boolean {
        // This runs before the intent is checked, so it happens even when the launch then returns
        // false.
        processKillerManager.killAllProcess()

        val intent = context.packageManager.getLaunchIntentForPackage(PACKAGE)
        try {
            // The packageName argument is ignored. A null launch intent or no matching activity
            // gives false. CLEAR_TASK with NEW_TASK starts the target in a new task and replaces
            // any existing task for it.
            if (intent?.resolveActivity(context.packageManager) != null) {
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtras(getBundle(params))
                context.startActivityAsUser(intent, UserHandle.SYSTEM)
                return true
            }
            return false
        } catch (e: Exception) {
            return false
        }
    }

    override fun getVersion(packageName: String): String =
        try {
            // Returns an empty string when the package is not installed or has no versionName.
            context.packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }

    companion object {
        const val PACKAGE = "com.prilazo.alto.iptv"
    }
}
