/*
 * Unregisters a device through the authorization repository and accepts only an UnregisterParam.
 */
package com.prilazo.alto.launcher.domain.usecase.auth

import com.prilazo.alto.launcher.domain.entities.auth.unregister.UnregisterParam
import com.prilazo.alto.launcher.domain.repository.AuthorizationRepository
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase

class UnregisterDeviceUseCase(private val repository: AuthorizationRepository):AsyncUseCase<Any>() {

    override suspend fun execute(param: UseCase.Params?) = when (param){
        // A null or differently typed parameter throws IllegalArgumentException without a message
        // instead of returning a Left failure.
        !is UnregisterParam ->throw IllegalArgumentException()
        else -> repository.unregisterDevice(param)
    }
}
