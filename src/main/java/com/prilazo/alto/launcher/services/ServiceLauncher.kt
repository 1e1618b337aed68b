package com.prilazo.alto.launcher.services

import com.prilazo.alto.launcher.component.worker.snapshot.SnapshotWorker
import com.prilazo.alto.launcher.services.job.ConnectibleServiceJob
import com.prilazo.alto.launcher.ui.main.ServiceController
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** What the screens ask of the service: start, relaunch and stop it, and tune its workers. */
class ServiceLauncher(
    private val serviceController: com.prilazo.main.service.ServiceController,
    private val connectibleServiceJob: ConnectibleServiceJob,
    private val snapshotWorker: SnapshotWorker,
) : ServiceController {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun sendProtectedHeartbeat() {
        scope.launch { connectibleServiceJob.worker.execute() }
    }

    override fun startService() = serviceController.startService()

    /** After a registration: the session connects anew and the device joins with its new identity. */
    override fun relaunchService() {
        serviceController.relaunchService()
        connectibleServiceJob.start()
    }

    override fun changeScreenshotTimeout(interval: Long) = snapshotWorker.setInterval(interval.seconds)

    override fun changeHeartbeatTimeout(interval: Long) =
        connectibleServiceJob.worker.setInterval(interval.seconds)

    override fun stopService() {
        stopHeartbeat()
        serviceController.destroyService()
    }

    override fun stopHeartbeat() = connectibleServiceJob.stop()
}
