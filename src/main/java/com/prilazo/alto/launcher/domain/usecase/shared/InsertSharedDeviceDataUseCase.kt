package com.prilazo.alto.launcher.domain.usecase.shared

import com.prilazo.alto.launcher.domain.entities.shared.SharedDeviceParams
import com.prilazo.alto.launcher.domain.repository.SharedDeviceRepository
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.jalvivio.domain.entities.right
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase

/**
 * Writes the server, FOTA and player URLs, the mac and the token into the database shared with
 * the other apps of the device.
 */
class InsertSharedDeviceDataUseCase(
    private val repository: SharedDeviceRepository
) : AsyncUseCase<Unit>() {

    override suspend fun execute(param: UseCase.Params?): Either<Failure, Unit> {
        if (param !is SharedDeviceParams) throw IllegalArgumentException()
        repository.saveSharedDeviceData(param)
        return right(Unit)
    }
}
