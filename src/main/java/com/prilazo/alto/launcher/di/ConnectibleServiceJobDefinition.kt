package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.component.connectible.socket.JoinServerUseCase
import com.prilazo.alto.launcher.component.worker.ping.HeartbeatWorker
import com.prilazo.alto.launcher.component.worker.service.ServiceWorker
import com.prilazo.alto.launcher.component.worker.snapshot.SnapshotWorker
import com.prilazo.alto.launcher.domain.usecase.profile.GetLocalDeviceProfileUseCase
import com.prilazo.alto.launcher.services.job.ConnectibleServiceJob
import org.koin.core.module.Module

internal val ConnectibleServiceJobDefinition: Module.() -> Unit = {
    single {
        // One shared job for the process; the workers and use cases it holds are resolved once,
        // when it is first requested.
        ConnectibleServiceJob(
            worker = get<HeartbeatWorker>(),
            joinServerUseCase = get<JoinServerUseCase>(),
            serviceWorker = get<ServiceWorker>(),
            snapshotWorker = get<SnapshotWorker>(),
            getLocalDeviceProfileUseCase = get<GetLocalDeviceProfileUseCase>()
        )
    }
}
