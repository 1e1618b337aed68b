/*
 * Launches the package named by PACKAGE with a startup URL in its extras and reads installed
 * version names. getParameters builds the one-entry map that startApplication requires.
 */
package com.prilazo.alto.launcher.component.manager.applications.impl

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.UserHandle
import com.prilazo.alto.launcher.component.manager.applications.DefaultApplicationManager
import com.prilazo.alto.launcher.domain.component.manager.killer.ProcessKillerManager
import java.security.InvalidParameterException

class PatientExperienceApplication(
    private val context: Context,
    private val processKillerManager: ProcessKillerManager
) : DefaultApplicationManager(context, processKillerManager) {

    override var packageName: String
        get() = PACKAGE
        set(value) {}

    override fun startApplication(params: Map<String, Any>, packageName: String): Boolean {
        // This runs before the parameter check, so a call missing the URL key still reaches the
        // killer before it fails.
        processKillerManager.killAllProcess()

        // The throw sits outside the try, so InvalidParameterException reaches the caller instead
        // of becoming false. Only the key's presence is checked, not its value.
        if (!params.containsKey(EXTRA_URL)) {
            throw InvalidParameterException(EXTRA_URL)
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
     * For example, getParameters(u) returns {startup_url=u}, which passes the key check in
     * startApplication.
     */
    fun getParameters(url: String): MutableMap<String, Any> =
        mutableMapOf(Pair(EXTRA_URL, url))

    companion object {
        const val PACKAGE = "patientconnect.android.kiosk"
        private const val EXTRA_URL = "startup_url"
    }
}
