package com.prilazo.alto.launcher.domain.usecase.device

import com.prilazo.alto.launcher.domain.repository.DeviceRepository
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase

class GetDeviceSettingsUseCase(
    private val repository: DeviceRepository
) : AsyncUseCase() {
    /**
     * The param is ignored and may be null; this only forwards the repository's device settings.
     */
    override suspend fun execute(param: UseCase.Params?) =
        repository.getDeviceSettings()

}
