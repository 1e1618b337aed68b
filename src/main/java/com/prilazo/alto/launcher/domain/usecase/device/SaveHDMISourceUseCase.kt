package com.prilazo.alto.launcher.domain.usecase.device

import com.prilazo.alto.launcher.domain.entities.device.DeviceSourceSettings
import com.prilazo.alto.launcher.domain.entities.device.params.DeviceSourceSettingsParams
import com.prilazo.alto.launcher.domain.repository.DeviceRepository
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase

class SaveHDMISourceUseCase(
    private val repository: DeviceRepository
) : AsyncUseCase() {
    /**
     * Same contract as the audio source case, but the value is wrapped as an HDMI source before
     * saving.
     */
    override suspend fun execute(param: UseCase.Params?) = when (param){
        is DeviceSourceSettingsParams -> repository.saveDeviceSource(DeviceSourceSettings.HDMISource(param.value))
        else -> throw IllegalArgumentException()
    }

}
