/*
 * Represents the package named by ALTO_PACKAGE for version queries only. startApplication always
 * returns false without launching anything or calling the process killer.
 */
package com.prilazo.alto.launcher.component.manager.applications.impl

import android.content.Context
import android.content.pm.PackageManager
import com.prilazo.alto.launcher.component.manager.applications.DefaultApplicationManager
import com.prilazo.alto.launcher.domain.component.manager.killer.ProcessKillerManager

class ServiceApplication(
    private val context: Context,
    private val processKillerManager: ProcessKillerManager
) : DefaultApplicationManager(context, processKillerManager) {

    override var packageName: String
        get() = ALTO_PACKAGE
        set(value) {}
    override fun startApplication(params: Map<String, Any>, packageName: String) = false
    /**
     * Looks up the argument, not ALTO_PACKAGE. A missing package or a null versionName gives an
     * empty string.
     */
    override fun getVersion(packageName: String): String =
        try {
            context.packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }

    companion object {
        const val ALTO_PACKAGE = "com.prilazo.alto.service"
    }
}
