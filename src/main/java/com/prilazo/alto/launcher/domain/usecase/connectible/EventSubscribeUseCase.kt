/*
 * Exposes the repository's device event stream as a subscription use case. The parameter is never
 * read, so null or any Params gives the same Flow. Each emitted Either carries either a Failure or
 * a connectible action.
 */
package com.prilazo.alto.launcher.domain.usecase.connectible

import com.jalvivio.domain.usecase.SubscribeUseCase
import com.jalvivio.domain.usecase.UseCase
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.prilazo.alto.launcher.domain.entities.connectable.action.ConnectibleActionEntity
import com.prilazo.alto.launcher.domain.repository.ConnectibleRepository

import kotlinx.coroutines.flow.Flow

class EventSubscribeUseCase(
    private val repository: ConnectibleRepository
) : SubscribeUseCase<ConnectibleActionEntity>() {

    override fun execute(param: UseCase.Params?): Flow<Either<Failure, ConnectibleActionEntity>> =
        repository.subscribeDevice()
}
