package com.prilazo.alto.launcher.domain.usecase.device

import com.prilazo.alto.launcher.domain.entities.device.params.DevicePillowParams
import com.prilazo.alto.launcher.domain.repository.DeviceRepository
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase

class SavePillowUseCase(
    private val repository: DeviceRepository
) : AsyncUseCase() {

    /**
     * Only DevicePillowParams is passed through as is; null or another type throws
     * IllegalArgumentException.
     */
    override suspend fun execute(param: UseCase.Params?) = when (param){
        is DevicePillowParams -> repository.saveDevicePillow(param)
        else -> throw IllegalArgumentException()
    }

}
