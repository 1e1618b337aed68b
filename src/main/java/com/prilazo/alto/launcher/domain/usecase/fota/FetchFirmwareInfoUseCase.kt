/*
 * Loads firmware data from the repository and returns the Either it produces, unchanged.
 */
package com.prilazo.alto.launcher.domain.usecase.fota

import com.prilazo.alto.launcher.domain.repository.FirmwareRepository
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase
import com.prilazo.alto.launcher.domain.entities.fota.FirmwareData
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

class FetchFirmwareInfoUseCase(private val repository: FirmwareRepository) :
    AsyncUseCase<FirmwareData>() {
    /**
     * The param is never read, so null or any value leads to the same loadFirmwareData call.
     */
    override suspend fun execute(param: UseCase.Params?): Either<Failure, FirmwareData> {
        return repository.loadFirmwareData()
    }
}
