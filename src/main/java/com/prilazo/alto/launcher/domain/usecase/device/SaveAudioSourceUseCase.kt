/*
 * Saves an audio source choice by wrapping the raw value from the params as an audio-source
 * setting and handing it to the repository's shared source-saving call.
 */
package com.prilazo.alto.launcher.domain.usecase.device

import com.prilazo.alto.launcher.domain.entities.device.DeviceSourceSettings
import com.prilazo.alto.launcher.domain.entities.device.params.DeviceSourceSettingsParams
import com.prilazo.alto.launcher.domain.repository.DeviceRepository
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

class SaveAudioSourceUseCase(
    private val repository: DeviceRepository
) : AsyncUseCase<String>() {

    /**
     * Only DeviceSourceSettingsParams is accepted. Null or any other Params type throws
     * IllegalArgumentException instead of returning a Left, so callers must pass the right type.
     */
    override suspend fun execute(param: UseCase.Params?): Either<Failure, String> = when (param) {
        is DeviceSourceSettingsParams -> repository.saveDeviceSource(
            DeviceSourceSettings.AudioSource(
                param.value
            )
        )
        else -> throw IllegalArgumentException()
    }
}
