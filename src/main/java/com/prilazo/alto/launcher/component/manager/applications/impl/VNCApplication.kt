/*
 * Launches and stops one fixed package on top of the shared application manager. Starting first
 * clears other processes through ProcessKillerManager, then opens the package's launch activity in
 * a fresh task with params attached as extras. Stopping kills every running process whose name
 * contains the package by its uid, and getVersion reads an installed version name.
 */
package com.prilazo.alto.launcher.component.manager.applications.impl

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.UserHandle
import androidx.core.content.ContextCompat
import com.prilazo.alto.launcher.component.manager.applications.DefaultApplicationManager
import com.prilazo.alto.launcher.domain.component.manager.killer.ProcessKillerManager

/*
    This class is responsible for starting/stopping the VNC application.
 */
class VNCApplication(
    private val context: Context,
    private val processKillerManager: ProcessKillerManager
) : DefaultApplicationManager(context, processKillerManager) {

    companion object {
        const val PACKAGE = "net.christianbeier.droidvnc_ng"
    }

    /**
     * Reads always return PACKAGE, and the empty setter discards any assignment.
     */
    override var packageName: String
        get() = PACKAGE
        set(value) {}

    /**
     * Returns true only when a launch intent exists, resolves to an activity and
     * startActivityAsUser returns without throwing; the packageName argument is not used.
     */
    override fun startApplication(params: Map<String, Any>, packageName: String): Boolean {
        processKillerManager.killAllProcess()
        val activityIntent: Intent? = context.packageManager.getLaunchIntentForPackage(PACKAGE)
        var visibleApp = false
        try {
            if (activityIntent?.resolveActivity(context.packageManager) != null) {
                activityIntent.flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            // NEW_TASK lets a non-activity context start the activity, and
                            // CLEAR_TASK alongside it discards any existing task so the app
                            // reopens from its launch activity.
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                activityIntent.putExtras(getBundle(params))

                context.startActivityAsUser(activityIntent, UserHandle.SYSTEM)
                visibleApp = true
            }
        } catch (ignored: java.lang.Exception) {
        }

        return visibleApp
    }

    override fun stopApplication() {
        val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)
        val runningProcesses = activityManager?.runningAppProcesses
        // Matching by contains also catches processes whose names extend PACKAGE, such as a
        // colon-suffixed subprocess; a null manager or process list makes this a no-op.
        runningProcesses?.forEach { process ->
            if (process.processName.contains(PACKAGE)) {
                activityManager?.killUid(process.uid, "")
            }
        }
    }

    override fun getVersion(packageName: String): String {
        return try {
            val info = context.packageManager.getPackageInfo(packageName, 0)
            info.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
