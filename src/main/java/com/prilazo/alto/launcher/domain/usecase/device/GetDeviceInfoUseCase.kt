package com.prilazo.alto.launcher.domain.usecase.device

import com.prilazo.alto.launcher.domain.repository.DeviceRepository
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase

class GetDeviceInfoUseCase(
    private val repository: DeviceRepository
) : AsyncUseCase() {
    /**
     * The param is ignored, so callers may pass null; the result is whatever the repository
     * returns.
     */
    override suspend fun execute(param: UseCase.Params?) =
        repository.getDeviceInfo()

}
