package com.prilazo.alto.launcher.domain.usecase.upgrade

import com.prilazo.alto.launcher.domain.repository.OTARepository
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase

/**
 * Asks the OTA service whether a newer release of the launcher is available; the param is ignored.
 */
class GetAvailableUpgradesUseCase(private val repository: OTARepository) : AsyncUseCase<Unit>() {

    override suspend fun execute(param: UseCase.Params?): Either<Failure, Unit> =
        repository.checkUpdate()
}
