/*
 * Works like the audio-source save but wraps the value as an HDMI-source setting. Both go through
 * the same repository method, so the wrapper type is what separates the two.
 */
package com.prilazo.alto.launcher.domain.usecase.device

import com.prilazo.alto.launcher.domain.entities.device.DeviceSourceSettings
import com.prilazo.alto.launcher.domain.entities.device.params.DeviceSourceSettingsParams
import com.prilazo.alto.launcher.domain.repository.DeviceRepository
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

class SaveHDMISourceUseCase(
    private val repository: DeviceRepository
) : AsyncUseCase<String>() {
    /**
     * Anything other than DeviceSourceSettingsParams, including null, throws
     * IllegalArgumentException.
     */
    override suspend fun execute(param: UseCase.Params?): Either<Failure, String> = when (param){
        is DeviceSourceSettingsParams -> repository.saveDeviceSource(DeviceSourceSettings.HDMISource(param.value))
        else -> throw IllegalArgumentException()
    }

}
