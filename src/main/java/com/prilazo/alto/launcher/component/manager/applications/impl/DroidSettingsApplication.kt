/*
 * Launches the package named by PACKAGE and reports its version and label. It extends
 * BaseApplicationManager and has no process killer, so nothing else runs before the launch.
 * Version and label both come from packageInfo, which queries the package manager again on every
 * access.
 */
package com.prilazo.alto.launcher.component.manager.applications.impl

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.UserHandle
import com.prilazo.alto.launcher.component.manager.applications.BaseApplicationManager

open class DroidSettingsApplication(private val context: Context) : BaseApplicationManager() {

    override var packageName: String
        get() = PACKAGE
        set(value) {}

    /**
     * The packageName argument is ignored and the launch intent always targets PACKAGE. Any
     * exception during lookup or start yields false.
     */
    override fun startApplication(params: Map<String, Any>, packageName: String): Boolean {
        val intent = context.packageManager.getLaunchIntentForPackage(PACKAGE)
        try {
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

    override fun stopApplication() {}
    /**
     * Ignores its argument and reports PACKAGE's version. If the package is missing, packageInfo
     * throws NameNotFoundException, which is caught here as an empty string.
     */
    override fun getVersion(packageName: String): String =
        try {
            packageInfo.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }

    /**
     * Falls back to packageName when the label is null. Any failure returns an empty string,
     * including a missing package or a null applicationInfo tripping the !! check.
     */
    override val appName: String get() {
        return try {
            context.packageManager.getApplicationLabel(packageInfo.applicationInfo!!)?.toString()
                ?: packageName
        } catch (e: Exception) {
            ""
        }
    }

    private val packageInfo: PackageInfo
        get() = context.packageManager.getPackageInfo(packageName, 0)

    companion object {
        const val PACKAGE = "com.droidlogic.tv.settings"
    }
}
