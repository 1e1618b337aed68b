package com.prilazo.alto.launcher.domain.usecase.device

import com.prilazo.alto.launcher.domain.entities.device.DeviceSourceSettings
import com.prilazo.alto.launcher.domain.entities.device.params.DeviceSourceSettingsParams
import com.prilazo.alto.launcher.domain.repository.DeviceRepository
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase

class SaveAudioSourceUseCase(
    private val repository: DeviceRepository
) : AsyncUseCase() {

    /**
     * Only DeviceSourceSettingsParams is accepted; its value is wrapped as an audio source, and
     * null or any other type throws IllegalArgumentException.
     */
    override suspend fun execute(param: UseCase.Params?) = when (param) {
        is DeviceSourceSettingsParams -> repository.saveDeviceSource(
            DeviceSourceSettings.AudioSource(
                param.value
            )
        )
        else -> throw IllegalArgumentException()
    }
}
