package com.prilazo.alto.launcher.domain.usecase.fota

import com.prilazo.alto.launcher.domain.repository.FirmwareRepository
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase

/**
 * Loads firmware data from the repository; the param is ignored and may be null.
 */
class FetchFirmwareInfoUseCase(private val repository: FirmwareRepository) :
    AsyncUseCase() {
    override suspend fun execute(param: UseCase.Params?): Any {
        return repository.loadFirmwareData()
    }
}
