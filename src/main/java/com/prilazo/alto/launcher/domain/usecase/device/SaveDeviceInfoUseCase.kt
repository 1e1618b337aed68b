/*
 * Stores device data through the authorization repository rather than the device repository,
 * passing the params object through as is.
 */
package com.prilazo.alto.launcher.domain.usecase.device

import com.prilazo.alto.launcher.domain.entities.device.params.DeviceParams
import com.prilazo.alto.launcher.domain.repository.AuthorizationRepository
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

class SaveDeviceInfoUseCase(val repository: AuthorizationRepository) : AsyncUseCase<Unit>() {

    /**
     * A DeviceParams value is forwarded whole. Null or other types throw IllegalArgumentException.
     */
    override suspend fun execute(param: UseCase.Params?): Either<Failure, Unit> = when (param) {
        is DeviceParams -> repository.saveDeviceData(param)
        else -> throw IllegalArgumentException()
    }
}
