package com.prilazo.alto.launcher.domain.usecase.connectible

import com.prilazo.alto.launcher.domain.common.usecase.SubscribeUseCase
import com.prilazo.alto.launcher.domain.common.usecase.UseCase
import com.prilazo.alto.launcher.domain.entities.common.Either
import com.prilazo.alto.launcher.domain.entities.common.Failure
import com.prilazo.alto.launcher.domain.entities.connectable.action.ConnectibleActionEntity
import com.prilazo.alto.launcher.domain.repository.ConnectibleRepository

import kotlinx.coroutines.flow.Flow

/**
 * Any params value is accepted and ignored; the stream comes straight from the repository's device
 * subscription.
 */
class EventSubscribeUseCase(
    private val repository: ConnectibleRepository
) : SubscribeUseCase<ConnectibleActionEntity>() {

    /**
     * Failures arrive as Left items inside the flow, not as exceptions.
     */
    override fun execute(param: UseCase.Params): Flow<Either<Failure, ConnectibleActionEntity>> =
        repository.subscribeDevice()
}
