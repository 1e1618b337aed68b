/*
 * Sends a heartbeat report to the server each time the session reports a connected state. On
 * construction, a coroutine on the IO dispatcher collects the session state and calls execute for
 * each CONNECTED value. execute gathers uptime, IP address, network type, app details and attached
 * serial device info into one params object for the ping use case.
 */
package com.prilazo.alto.launcher.component.job.heartbeat

import android.content.Context
import com.prilazo.alto.launcher.component.connectible.socket.PingServerLiveUseCase
import com.prilazo.alto.launcher.component.connector.serial.SerialManager
import com.prilazo.alto.launcher.domain.component.worker.WorkerJob
import com.prilazo.alto.launcher.domain.entities.application.ApplicationInfo
import com.prilazo.alto.launcher.domain.entities.connectable.ConnectibleParams
import com.prilazo.main.core.system.UpTimeAction
import com.prilazo.main.entities.ConnectionState
import com.prilazo.main.socket.AltoSession
import com.prilazo.net.components.ConnectionInfo
import com.prilazo.net.components.ConnectionManager
import com.prilazo.utils.applications.AppActivity
import com.jalvivio.domain.entities.getOrElse
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class HeartbeatJob(
  private val pingServerLiveUseCase: PingServerLiveUseCase,
  private val connectionManager: ConnectionManager,
  private val context: Context,
  private val serialManager: SerialManager,
  private val connectionInfo: ConnectionInfo,
  private val session: AltoSession
) : WorkerJob<Unit>, CoroutineScope {

  override val coroutineContext: CoroutineContext
    get() = job + Dispatchers.IO
  /**
   * Declared before the init block, so the job is already set when launch reads coroutineContext
   * there; cancelling it stops the state collector.
   */
  private var job: CompletableJob = Job()

  private val upTimeAction: UpTimeAction by lazy { UpTimeAction() }

  init {
    // Send a heartbeat every time the session becomes connected
    launch {
      // execute runs inside this collector, so the next state is handled only after the current
      // ping returns.
      session.sessionState.collect { state ->
        when (state) {
          ConnectionState.CONNECTED -> {
            execute()
          }

          else -> Unit
        }
      }
    }
  }

  override suspend fun execute() {
    // Only PatientExperience is checked, and it is dropped when its version is blank, giving an
    // empty list.
    val appActivities: List<ApplicationInfo> = listOf(
      AppActivity.PatientExperience
    ).asSequence().map {
      it.getApplicationInfo()
    }.filter {
      it.filtered
    }.toList()

    val usbDevices = serialManager.getDevices().map {
      it.deviceInfo
    }

    pingServerLiveUseCase.execute(
      ConnectibleParams(
        uptime = upTimeAction.invoke(),
        ipAddress = connectionInfo.getIPAddress(),
        networkType = connectionManager.currentNetwork?.networkType?.toString() ?: "Unrecognized",
        apps = appActivities,
        usbDevices = usbDevices
      )
    ).getOrElse(Unit)
  }

  private fun AppActivity.getApplicationInfo(): ApplicationInfo {
    return ApplicationInfo(
      version = this.getVersion(context),
      packageID = this.packageName,
      name = this.getAppName(context)
    )
  }

  /**
   * False for an empty or whitespace-only version such as " ".
   */
  private val ApplicationInfo.filtered: Boolean
    get() = this.version.isNotBlank()
}
