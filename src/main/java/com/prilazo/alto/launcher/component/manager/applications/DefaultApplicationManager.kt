/*
 * Launches and inspects installed apps through PackageManager. startApplication builds the
 * package's launch intent, adds params as extras and starts the activity as the system user.
 * appName and getVersion read the package named by the packageName property. Failures come back as
 * false or an empty string instead of being thrown.
 */
package com.prilazo.alto.launcher.component.manager.applications

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.UserHandle
import com.prilazo.alto.launcher.domain.component.manager.killer.ProcessKillerManager

/**
 * Application Manager por defecto
 *
 * @param context El contexto de la aplicación
 * @param processKillerManager Gestor para finalizar procesos
 */
open class DefaultApplicationManager(
    private val context: Context,
    private val processKillerManager: ProcessKillerManager
) : BaseApplicationManager() {

    /**
     * Empty until a caller sets it. getPackageInfo, and therefore appName and getVersion, look up
     * this value rather than any argument.
     */
    override var packageName: String = ""

    override fun startApplication(params: Map<String, Any>, packageName: String): Boolean {
        val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
            ?: return false
        // Returns false when the intent resolves to no activity, or when building the extras or
        // starting the activity throws.
        return try {
            launchIntent.resolveActivity(context.packageManager)?.let {
                launchIntent.apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                    putExtras(getBundle(params))
                }?.let {
                    // Lanza la aplicacion como el usuario del sistema
                    context.startActivityAsUser(it, UserHandle.SYSTEM)
                    true
                }
            } ?: false
        } catch (e: Exception) {
            false
        }
    }

    override fun stopApplication() = Unit

    override val appName: String get() {
        return try {
            context.packageManager.getApplicationLabel(getPackageInfo().applicationInfo!!)?.toString()
                ?: packageName
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Reads the package in the packageName property, not the argument. If that package is not
     * installed the result is "", which BaseApplicationManager turns into the part -1, so
     * verifyVersion then returns false against any version whose first part is 0 or more.
     */
    override fun getVersion(packageName: String): String {
        return try {
            getPackageInfo().versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    private fun getPackageInfo(): PackageInfo {
        return context.packageManager.getPackageInfo(packageName, 0)
    }
}
