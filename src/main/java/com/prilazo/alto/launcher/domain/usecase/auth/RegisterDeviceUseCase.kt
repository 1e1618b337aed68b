/*
 * Registers a device through the authorization repository after checking that the parameter is a
 * RegisterParam with a usable uuid.
 */
package com.prilazo.alto.launcher.domain.usecase.auth

import com.prilazo.alto.launcher.domain.entities.auth.register.RegisterParam
import com.prilazo.alto.launcher.domain.repository.AuthorizationRepository
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase

class RegisterDeviceUseCase(private val repository: AuthorizationRepository):AsyncUseCase<Any>() {

    override suspend fun execute(param: UseCase.Params?) = when {
        param !is RegisterParam ->throw IllegalArgumentException()
        // A uuid made only of whitespace is rejected too, because isBlank is used rather than
        // isEmpty.
        param.uuid.isBlank() ->throw IllegalArgumentException("UUID cannot be empty")
        else -> repository.registerDevice(param)
    }
}
