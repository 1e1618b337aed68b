package com.prilazo.alto.launcher.domain.usecase.verifi

import com.dalravex.storage.source.DeviceLocalSource
import com.prilazo.alto.launcher.domain.entities.verify.VerifyParam
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.jalvivio.domain.entities.right
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase

/**
 * Checks the code typed on the protection screen against the PIN the server last had shown on the
 * screen (kept by DisplayPinAction). Right(false) when they differ or no PIN has been shown yet.
 */
class VerifyPinCodeUseCase(private val device: DeviceLocalSource) : AsyncUseCase<Boolean>() {

    override suspend fun execute(param: UseCase.Params?): Either<Failure, Boolean> {
        if (param !is VerifyParam) throw IllegalArgumentException()
        val pin = device.pinCode
        return right(pin.isNotEmpty() && param.text.trim() == pin)
    }
}
