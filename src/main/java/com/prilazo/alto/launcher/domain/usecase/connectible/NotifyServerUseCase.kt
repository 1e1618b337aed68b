/*
 * Sends a message to the server through the repository and returns the OperationStatus result,
 * wrapped in an Either.
 */
package com.prilazo.alto.launcher.domain.usecase.connectible

import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.prilazo.alto.launcher.domain.entities.common.OperationStatus
import com.prilazo.alto.launcher.domain.entities.connectable.NotifyParams
import com.prilazo.alto.launcher.domain.repository.ConnectibleRepository

import java.security.InvalidParameterException

class NotifyServerUseCase(
    private val repository: ConnectibleRepository
) : AsyncUseCase<OperationStatus>() {

    /**
     * Only NotifyParams is accepted, and only its message is forwarded. Null or any other Params
     * type throws InvalidParameterException instead of yielding a Left, while a repository failure
     * comes back as that call's Either.
     */
    override suspend fun execute(param: UseCase.Params?): Either<Failure, OperationStatus> {
        when (param) {
            is NotifyParams ->
                return repository.notifyServer(
                    message = param.message
                )
            else -> throw (InvalidParameterException())
        }
    }
}
