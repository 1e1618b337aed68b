/*
 * Restarts this app's own MainActivity after calling the process killer. packageName reports the
 * app's own package, taken from the context.
 */
package com.prilazo.alto.launcher.component.manager.applications.impl

import android.content.Context
import android.content.Intent
import android.os.UserHandle
import com.prilazo.alto.launcher.component.manager.applications.DefaultApplicationManager
import com.prilazo.alto.launcher.domain.component.manager.killer.ProcessKillerManager
import com.prilazo.alto.launcher.ui.main.MainActivity

class LauncherApplication(
    private val context: Context,
    private val processKillerManager: ProcessKillerManager
) : DefaultApplicationManager(context, processKillerManager) {

    override var packageName: String
        get() = context.packageName
        set(value) {}

    override fun startApplication(params: Map<String, Any>, packageName: String): Boolean {
        processKillerManager.killAllProcess()

        // This is an explicit intent to MainActivity inside this app. There is no try/catch here,
        // so an exception from startActivityAsUser reaches the caller instead of becoming false.
        val intent = Intent(context, MainActivity::class.java)
        if (intent.resolveActivity(context.packageManager) != null) {
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtras(getBundle(params))
            context.startActivityAsUser(intent, UserHandle.SYSTEM)
        } else {
            return false
        }
        return true
    }

    /**
     * Ignores its argument and returns a fixed string without asking the package manager.
     */
    override fun getVersion(packageName: String): String = "1.0.430"

}
