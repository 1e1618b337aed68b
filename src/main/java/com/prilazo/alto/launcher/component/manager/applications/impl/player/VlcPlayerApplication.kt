/*
 * Starts a fixed player package and reports versions of installed packages, leaving
 * stopApplication to the inherited manager. Launching clears other processes first, then opens the
 * package's launch activity in a new, cleared task with params attached as extras, returning
 * whether the start call succeeded.
 */
package com.prilazo.alto.launcher.component.manager.applications.impl.player

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.UserHandle
import com.prilazo.alto.launcher.component.manager.applications.DefaultApplicationManager
import com.prilazo.alto.launcher.domain.component.manager.killer.ProcessKillerManager

/*
    This class is responsible for starting/stopping the ALTO VlcPlayer (Android) application.
 */
open class VlcPlayerApplication(
    private val context: Context,
    private val processKillerManager: ProcessKillerManager
) : DefaultApplicationManager(context, processKillerManager) {

    /**
     * Overridden as a constant: reads give PACKAGE and the setter ignores its value.
     */
    override var packageName: String
        get() = PACKAGE
        set(value) {}

    override fun startApplication(
        params: Map<String, Any>,
        packageName: String
    ): Boolean {
        // Runs before the intent lookup, so other processes are cleared even when the launch later
        // fails.
        processKillerManager.killAllProcess()
        val activityIntent: Intent? = context.packageManager.getLaunchIntentForPackage(PACKAGE)
        var visibleApp = false
        try {
            if (activityIntent?.resolveActivity(context.packageManager) != null) {
                activityIntent.flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                // Extras come from the inherited getBundle applied to params.
                activityIntent.putExtras(getBundle(params))

                context.startActivityAsUser(activityIntent, UserHandle.SYSTEM)
                visibleApp = true
            }
        } catch (ignored: java.lang.Exception) {
        }

        return visibleApp
    }

    companion object {
        const val PACKAGE = "com.prilazo.alto.player.vlc"
    }

    /**
     * Returns versionName, or an empty string when it is null or NameNotFoundException is thrown.
     */
    override fun getVersion(packageName: String): String {
        return try {
            val info = context.packageManager.getPackageInfo(packageName, 0)
            info.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
