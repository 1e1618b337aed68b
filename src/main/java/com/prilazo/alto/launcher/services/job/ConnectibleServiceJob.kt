package com.prilazo.alto.launcher.services.job

import com.prilazo.alto.launcher.component.connectible.socket.JoinServerUseCase
import com.prilazo.alto.launcher.component.worker.ping.HeartbeatWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The service's work on the session: it joins the server and keeps the heartbeat going. */
class ConnectibleServiceJob(
    val worker: HeartbeatWorker,
    private val joinServerUseCase: JoinServerUseCase,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun start() {
        scope.launch { joinServerUseCase() }
        worker.startWorker()
    }

    fun stop() = worker.stopWorker()
}
