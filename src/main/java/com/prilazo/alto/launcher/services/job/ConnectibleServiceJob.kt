package com.prilazo.alto.launcher.services.job

import com.prilazo.alto.launcher.component.connectible.socket.JoinServerUseCase
import com.prilazo.alto.launcher.component.worker.ping.HeartbeatWorker
import com.prilazo.alto.launcher.component.worker.service.ServiceWorker
import com.prilazo.alto.launcher.component.worker.snapshot.SnapshotWorker
import com.prilazo.alto.launcher.domain.usecase.profile.GetLocalDeviceProfileUseCase
import com.jalvivio.domain.entities.getOrNull
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The service's work on the session: it joins the server and keeps the heartbeat going, with the
 * screenshot worker at the profile's rate and the service worker's safe-volume check beside it.
 */
class ConnectibleServiceJob(
    val worker: HeartbeatWorker,
    private val joinServerUseCase: JoinServerUseCase,
    private val serviceWorker: ServiceWorker,
    private val snapshotWorker: SnapshotWorker,
    private val getLocalDeviceProfileUseCase: GetLocalDeviceProfileUseCase,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun start() {
        scope.launch { joinServerUseCase() }
        worker.startWorker()
        serviceWorker.startWorker()
        scope.launch {
            val profile = getLocalDeviceProfileUseCase.execute().getOrNull()
            // A profile without a rate (0) keeps the worker's default interval.
            snapshotWorker.setInterval(profile?.profileConfiguration?.snapshotInterval?.seconds)
            snapshotWorker.startWorker()
        }
    }

    fun stop() {
        worker.stopWorker()
        serviceWorker.stopWorker()
        snapshotWorker.stopWorker()
    }
}
