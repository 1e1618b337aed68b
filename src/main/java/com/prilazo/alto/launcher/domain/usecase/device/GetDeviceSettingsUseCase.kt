/*
 * Reads the device settings through the device repository and hands back its Either result with no
 * mapping or checks.
 */
package com.prilazo.alto.launcher.domain.usecase.device

import com.prilazo.alto.launcher.domain.repository.DeviceRepository
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase
import com.prilazo.alto.launcher.domain.entities.device.DeviceSettingsEntity
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

class GetDeviceSettingsUseCase(
    private val repository: DeviceRepository
) : AsyncUseCase<DeviceSettingsEntity>() {
    /**
     * The param is never read, so null or any Params value leads to the same repository call.
     */
    override suspend fun execute(param: UseCase.Params?): Either<Failure, DeviceSettingsEntity> =
        repository.getDeviceSettings()

}
