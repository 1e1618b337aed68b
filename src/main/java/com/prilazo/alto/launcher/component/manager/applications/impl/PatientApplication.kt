/*
 * Opens one named activity inside another package by explicit component, after calling the process
 * killer. The activity class name is fixed at construction from PATH and ACTIVITY. It is read
 * through the open getClassName, which a subclass overrides to aim the same launch at a different
 * activity.
 */
package com.prilazo.alto.launcher.component.manager.applications.impl

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.UserHandle
import com.prilazo.alto.launcher.component.manager.applications.DefaultApplicationManager
import com.prilazo.alto.launcher.domain.component.manager.killer.ProcessKillerManager

open class PatientApplication(
    private val context: Context,
    private val processKillerManager: ProcessKillerManager
) : DefaultApplicationManager(context, processKillerManager) {

    /**
     * For example, "com.prilazo.alto.main.ui.activities." + "LoginPatientActivity" gives the full
     * activity class name.
     */
    private val className: String = PATH + ACTIVITY

    /**
     * Only startApplication calls this, after construction, so an override may return a field that
     * the subclass initializes itself.
     */
    protected open fun getClassName() = className

    override var packageName: String
        get() = ALTO_PACKAGE
        set(value) {}

    override fun startApplication(params: Map<String, Any>, packageName: String): Boolean {
        processKillerManager.killAllProcess()

        val intent = Intent(Intent.ACTION_MAIN)
        // The package comes from the packageName argument, not from ALTO_PACKAGE. For example,
        // startApplication(params, ALTO_PACKAGE) targets com.prilazo.alto with class
        // com.prilazo.alto.main.ui.activities.LoginPatientActivity.
        intent.component =
            ComponentName(packageName, getClassName())

        try {
            // Returns false when no installed activity matches the component, and also when any
            // exception occurs while starting.
            if (intent.resolveActivity(context.packageManager) != null) {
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

    companion object {
        const val ALTO_PACKAGE = "com.prilazo.alto"
        const val PATH = "com.prilazo.alto.main.ui.activities."
        const val ACTIVITY = "LoginPatientActivity"
    }
}
