/*
 * Launches the package named by PACKAGE with a URL and a popup-blocker setting as extras.
 * getParameters builds a map holding both required keys, and startApplication rejects any map
 * missing either one. Version lookup reads the installed version name.
 */
package com.prilazo.alto.launcher.component.manager.applications.impl

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.UserHandle
import com.prilazo.alto.launcher.component.manager.applications.DefaultApplicationManager
import com.prilazo.alto.launcher.domain.component.manager.killer.ProcessKillerManager
import java.security.InvalidParameterException

class SignageApplication(
    private val context: Context,
    private val processKillerManager: ProcessKillerManager
) : DefaultApplicationManager(context, processKillerManager) {

    override var packageName: String
        get() = PACKAGE
        set(value) {}

    override fun startApplication(params: Map<String, Any>, packageName: String): Boolean {
        // This runs before both checks, so a rejected call has already reached the killer.
        processKillerManager.killAllProcess()

        // Both checks throw outside the try, so InvalidParameterException reaches the caller
        // rather than becoming false. The URL key is checked first, so a map missing both keys
        // names url in the exception.
        if (!params.containsKey(EXTRA_URL)) {
            throw InvalidParameterException(EXTRA_URL)
        }

        if (!params.containsKey(EXTRA_POPUP_BLOCKER)) {
            throw InvalidParameterException(EXTRA_POPUP_BLOCKER)
        }

        val intent = context.packageManager.getLaunchIntentForPackage(PACKAGE)
        try {
            if (intent?.resolveActivity(context.packageManager) != null) {
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtras(getBundle(params))
                context.startActivityAsUser(intent, UserHandle.SYSTEM)
            } else {
                return false
            }
        } catch (e: Exception) {
            return false
        }
        return true
    }

    override fun getVersion(packageName: String): String =
        try {
            context.packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }

    /**
     * For example, getParameters(u, "true") returns {url=u, popup_blocker=true}, which passes both
     * checks. The blocker is stored as a String, not a Boolean.
     */
    fun getParameters(url: String, blocker: String): MutableMap<String, Any> =
        mutableMapOf(
            Pair(EXTRA_URL, url),
            Pair(EXTRA_POPUP_BLOCKER, blocker)
        )

    companion object {
        const val PACKAGE = "com.prilazo.alto.browser"
        private const val EXTRA_URL = "url"
        private const val EXTRA_POPUP_BLOCKER = "popup_blocker"
    }
}
