/*
 * Starts a firmware update through the repository's no-argument installUpdate and returns its
 * Either as is.
 */
package com.prilazo.alto.launcher.domain.usecase.fota

import com.prilazo.alto.launcher.domain.repository.FirmwareRepository
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

class CheckAndInstallUpdateUseCase(private val repository: FirmwareRepository) :
    AsyncUseCase<Unit>() {
    /**
     * The param is never read, so null or any value leads to the same call.
     */
    override suspend fun execute(param: UseCase.Params?): Either<Failure, Unit> {
        return repository.installUpdate()
    }

}
