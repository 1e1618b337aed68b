/*
 * Sends a liveness ping to the server, combining the caller's connectivity params with firmware,
 * device and application data. execute checks the params and fetches firmware info, falling back
 * to a placeholder if that fails. It then hands device data and an application list to the
 * repository and returns the repository's result unchanged. The application list holds each vararg
 * manager with a non-blank version, mapped to ApplicationInfo, followed by whatever
 * applicationFetcher returns.
 */
package com.prilazo.alto.launcher.domain.usecase.connectible

import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase
import com.prilazo.alto.launcher.domain.component.manager.applications.ApplicationFetcher
import com.prilazo.alto.launcher.domain.component.manager.applications.ApplicationManager
import com.prilazo.alto.launcher.domain.component.manager.device.DeviceInformationProvider
import com.prilazo.alto.launcher.domain.entities.application.ApplicationInfo
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.prilazo.alto.launcher.domain.entities.common.OperationStatus
import com.jalvivio.domain.entities.getOrElse
import com.prilazo.alto.launcher.domain.entities.connectable.ConnectibleParams
import com.prilazo.alto.launcher.domain.entities.fota.FirmwareData
import com.prilazo.alto.launcher.domain.entities.fota.FirmwareModel
import com.prilazo.alto.launcher.domain.repository.ConnectibleRepository
import com.prilazo.alto.launcher.domain.usecase.fota.FetchFirmwareInfoUseCase
import java.security.InvalidParameterException

/**
 * The vararg managers are the candidate applications to report, and their order is kept in the
 * list sent.
 */
class PingServerLiveUseCase constructor(
    private val repository: ConnectibleRepository,
    private val firmwareInfoUseCase: FetchFirmwareInfoUseCase,
    private val applicationFetcher: ApplicationFetcher,
    private val deviceInformationProvider: DeviceInformationProvider,
    vararg val application: ApplicationManager
) : AsyncUseCase<OperationStatus>() {

    override suspend fun execute(param: UseCase.Params?): Either<Failure, OperationStatus> {
        // Any other params type, null included, throws instead of returning a Left.
        if (param !is ConnectibleParams) throw InvalidParameterException()

        // A failed firmware lookup does not stop the ping: it falls back to an empty deviceInfo
        // and the Unknown model.
        val firmwareData = firmwareInfoUseCase.execute().getOrElse(
            FirmwareData(
                deviceInfo = "",
                firmwareModel = FirmwareModel.Unknown
            )
        )

        // For example, managers with versions "1.2", "" and "3.0" yield two entries, and the
        // fetched applications are appended after them.
        return repository.pingServerLive(
            uptime = param.uptime,
            ipAddress = param.ipAddress,
            networkType = param.networkType,
            deviceInfo = deviceInformationProvider.getDeviceData(),
            firmwareData = firmwareData,
            applications = application.asSequence()
                .filter(::getFiltered)
                .map(::getApplicationInfo)
                .toList() + applicationFetcher.fetchPrilazoApplications()
        )
    }

    private fun getApplicationInfo(manager: ApplicationManager): ApplicationInfo {
        return ApplicationInfo(
            version = manager.getVersion(),
            name = manager.getPackageName(),
            appName = manager.getAppName()
        )
    }

    /**
     * A blank version such as "" or "  " drops the manager. getVersion is called again later, in
     * getApplicationInfo.
     */
    private fun getFiltered(manager: ApplicationManager): Boolean {
        return manager.getVersion().isNotBlank()
    }
}
