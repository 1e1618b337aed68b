/*
 * Exposes the repository's join-server stream as a subscription use case that emits connection
 * statuses or failures. The parameter is ignored, so callers may pass null.
 */
package com.prilazo.alto.launcher.domain.usecase.connectible

import com.jalvivio.domain.usecase.SubscribeUseCase
import com.jalvivio.domain.usecase.UseCase
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.prilazo.alto.launcher.domain.entities.connectable.ConnectibleStatus
import com.prilazo.alto.launcher.domain.repository.ConnectibleRepository

import kotlinx.coroutines.flow.Flow

class JoinServerUseCase(
    private val repository: ConnectibleRepository
) : SubscribeUseCase<ConnectibleStatus>() {

    override fun execute(param: UseCase.Params?): Flow<Either<Failure, ConnectibleStatus>> =
        repository.joinServer()
}
