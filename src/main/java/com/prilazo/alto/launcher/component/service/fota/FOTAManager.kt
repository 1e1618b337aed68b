/*
 * Acts as both the firmware data source and the update-action delegate by turning requests into
 * messages for the firmware service through the shared ServiceConnectionBinder. installUpdate,
 * checkUpdate and sendHeartbeat each hand an action to sendMessage and return success at once,
 * whether or not anything was sent. sendMessage first checks that a service process is running,
 * then sends the action's Bundle over the live connection or binds and lets the binder deliver it
 * on connect. Firmware information comes from FirmwareProvider, not from the service.
 */
package com.prilazo.alto.launcher.component.service.fota

import android.app.ActivityManager
import android.content.Context
import androidx.core.content.ContextCompat
import com.dalravex.storage.entities.firmware.FirmwareInformationData
import com.prilazo.alto.launcher.component.service.ServiceConnectionBinder
import com.prilazo.alto.launcher.component.service.SystemServiceAction
import com.prilazo.alto.launcher.data.component.FirmwareProvider
import com.prilazo.alto.launcher.data.local.source.fota.FirmwareSource
import com.prilazo.main.action.be.FirmwareUpdateAction
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.jalvivio.domain.entities.right

class FOTAManager(
    private val context: Context,
    private val provider: FirmwareProvider,
    private val serviceConnection: ServiceConnectionBinder
) : FirmwareSource, FirmwareUpdateAction.Delegate {
    private val activityManager by lazy { ContextCompat.getSystemService(context, ActivityManager::class.java) }

    // Actions
    override fun installUpdate(path: String): Either<Failure, Unit> {
        this.sendMessage(FirmwareServiceAction.Install(path))
        return right(Unit)
    }

    override fun checkUpdate(): Either<Failure, Unit> {
        this.sendMessage(FirmwareServiceAction.CheckUpdates)
        return right(Unit)
    }

    // Data Source implementations
    override suspend fun fetchFirmwareInfo(): Either<Failure, FirmwareInformationData> = try {
        Either.Right(provider.getFirmwareInformationData())
    } catch (e: Exception) {
        Either.Left(Failure.DataSourceException(e))
    }

    override suspend fun sendHeartbeat(): Either<Failure, Unit> {
        this.sendMessage(FirmwareServiceAction.HeartBeat)
        return right(Unit)
    }

    // Custom Functions
    private fun sendMessage(action: SystemServiceAction) {
        if (this.canExecute()) {
            if (this.serviceConnection.isConnected()) {
                this.serviceConnection.sendMessage(action.bundle())
            } else {
                this.serviceConnection.bindService(this.context, action.bundle())
            }
        }
    }

    /**
     * False when the ActivityManager or its process list is unavailable, so the request is
     * dropped.
     */
    private fun canExecute() = this.activityManager?.runningAppProcesses?.firstOrNull {
        isServiceLaunched(it)
    } != null

    private fun isServiceLaunched(process: ActivityManager.RunningAppProcessInfo) =
        process.processName.contains("com.prilazo.alto.service")
}
