/*
 * Implements OTASource by forwarding OTA check and install requests to the firmware service over
 * the shared ServiceConnectionBinder. Each request returns success at once; sendMessage only acts
 * when a process whose name contains the service package is running, and then sends over the open
 * connection or binds with the Bundle queued for delivery on connect.
 */
package com.prilazo.alto.launcher.component.service.ota

import android.app.ActivityManager
import android.content.Context
import androidx.core.content.ContextCompat
import com.prilazo.alto.launcher.component.service.ServiceConnectionBinder
import com.prilazo.alto.launcher.component.service.SystemServiceAction
import com.prilazo.alto.launcher.data.local.source.ota.OTASource
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.jalvivio.domain.entities.right

class OTAManager(
    private val context: Context,
    private val serviceConnection: ServiceConnectionBinder
) : OTASource {

    private val activityManager by lazy { ContextCompat.getSystemService(context, ActivityManager::class.java) }

    // Actions
    override fun installUpdate() : Either<Failure, Unit> {
        this.sendMessage(OTAServiceAction.Install)
        return right(Unit)
    }

    override fun checkUpdate(): Either<Failure, Unit> {
        this.sendMessage(OTAServiceAction.CheckUpdates)
        return right(Unit)
    }

    // Custom Functions
    private fun sendMessage(action: SystemServiceAction) {
        // If no matching process runs, the request is dropped with no error reported.
        if (this.canExecute()) {
            if (this.serviceConnection.isConnected()) {
                this.serviceConnection.sendMessage(action.bundle())
            } else {
                this.serviceConnection.bindService(this.context, action.bundle())
            }
        }
    }

    /**
     * Any process name containing the package counts, so a name with a suffix after the package
     * also matches.
     */
    private fun canExecute() = this.activityManager?.runningAppProcesses?.firstOrNull {
        isServiceLaunched(it)
    } != null

    private fun isServiceLaunched(process: ActivityManager.RunningAppProcessInfo) =
        process.processName.contains("com.prilazo.alto.service")

}
