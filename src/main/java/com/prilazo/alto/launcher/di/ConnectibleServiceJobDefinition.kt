package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.component.connectible.socket.JoinServerUseCase
import com.prilazo.alto.launcher.component.worker.ping.HeartbeatWorker
import com.prilazo.alto.launcher.services.job.ConnectibleServiceJob
import org.koin.core.module.Module

internal val ConnectibleServiceJobDefinition: Module.() -> Unit = {
    single {
        // One shared job for the process; the HeartbeatWorker and JoinServerUseCase it holds are
        // resolved once, when it is first requested.
        ConnectibleServiceJob(
            worker = get<HeartbeatWorker>(),
            joinServerUseCase = get<JoinServerUseCase>()
        )
    }
}
