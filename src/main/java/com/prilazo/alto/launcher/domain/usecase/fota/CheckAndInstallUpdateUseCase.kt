package com.prilazo.alto.launcher.domain.usecase.fota

import com.prilazo.alto.launcher.domain.repository.FirmwareRepository
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase

/**
 * Installs an update through the repository; the param is ignored, so callers may pass null.
 */
class CheckAndInstallUpdateUseCase(private val repository: FirmwareRepository) :
    AsyncUseCase() {
    override suspend fun execute(param: UseCase.Params?): Any {
        return repository.installUpdate()
    }

}
