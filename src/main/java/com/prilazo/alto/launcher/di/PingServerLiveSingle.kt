/*
 * Assembles a PingServerLiveUseCase from six dependencies resolved in the given Koin scope: the
 * session, firmware info fetching, the application fetcher, device information, stored
 * authorization and the NTP manager.
 */
package com.prilazo.alto.launcher.di

import com.dalravex.storage.source.AuthorizationLocalSource
import com.prilazo.alto.launcher.component.connectible.socket.PingServerLiveUseCase
import com.prilazo.alto.launcher.component.manager.ntp.NtpManager
import com.prilazo.alto.launcher.domain.component.manager.applications.ApplicationFetcher
import com.prilazo.alto.launcher.domain.component.manager.device.DeviceInformationProvider
import com.prilazo.alto.launcher.domain.usecase.fota.FetchFirmwareInfoUseCase
import com.prilazo.main.socket.AltoSession
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * FetchFirmwareInfoUseCase is produced by FetchFirmwareInfoSingle, so that definition must be
 * registered where this scope can see it.
 */
class PingServerLiveSingle : Function2<Scope, ParametersHolder, Any> {
    /**
     * Each get runs in argument order, and the first definition that cannot be found stops
     * construction with an exception.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = PingServerLiveUseCase(
        scope.get<AltoSession>(),
        scope.get<FetchFirmwareInfoUseCase>(),
        scope.get<ApplicationFetcher>(),
        scope.get<DeviceInformationProvider>(),
        scope.get<AuthorizationLocalSource>(),
        scope.get<NtpManager>(),
    )
}
