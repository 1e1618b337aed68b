/*
 * Forwards pillow params to the device repository and returns its Either result, which carries a
 * String on success.
 */
package com.prilazo.alto.launcher.domain.usecase.device

import com.prilazo.alto.launcher.domain.entities.device.params.DevicePillowParams
import com.prilazo.alto.launcher.domain.repository.DeviceRepository
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

class SavePillowUseCase(
    private val repository: DeviceRepository
) : AsyncUseCase<String>() {

    /**
     * Unlike the source savers, this passes the params object on unwrapped. Null or other types
     * throw IllegalArgumentException.
     */
    override suspend fun execute(param: UseCase.Params?): Either<Failure, String> = when (param){
        is DevicePillowParams -> repository.saveDevicePillow(param)
        else -> throw IllegalArgumentException()
    }

}
