package com.prilazo.alto.launcher.domain.usecase.device

import com.prilazo.alto.launcher.domain.entities.device.params.DeviceParams
import com.prilazo.alto.launcher.domain.repository.AuthorizationRepository
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase

class SaveDeviceInfoUseCase(val repository: AuthorizationRepository) : AsyncUseCase() {

    /**
     * The param goes to the authorization repository unchanged; null or anything but DeviceParams
     * throws IllegalArgumentException.
     */
    override suspend fun execute(param: UseCase.Params?) = when (param) {
        is DeviceParams -> repository.saveDeviceData(param)
        else -> throw IllegalArgumentException()
    }
}
