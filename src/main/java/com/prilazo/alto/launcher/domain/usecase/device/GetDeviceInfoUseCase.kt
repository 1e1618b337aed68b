/*
 * Fetches the device description by delegating straight to the device repository and passes its
 * Either result back unchanged.
 */
package com.prilazo.alto.launcher.domain.usecase.device

import com.prilazo.alto.launcher.domain.repository.DeviceRepository
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase
import com.prilazo.alto.launcher.domain.entities.device.DeviceEntity
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

class GetDeviceInfoUseCase(
    private val repository: DeviceRepository
) : AsyncUseCase<DeviceEntity>() {
    /**
     * The param is never read, so callers may pass null; whatever Either the repository returns
     * comes back as is.
     */
    override suspend fun execute(param: UseCase.Params?): Either<Failure, DeviceEntity> =
        repository.getDeviceInfo()

}
