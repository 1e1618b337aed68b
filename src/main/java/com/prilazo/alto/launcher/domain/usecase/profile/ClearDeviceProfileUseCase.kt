/*
 * Clears stored profile data through the repository and then reports success.
 */
package com.prilazo.alto.launcher.domain.usecase.profile

import com.prilazo.alto.launcher.domain.repository.ProfileRepository
import com.jalvivio.domain.entities.right
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

class ClearDeviceProfileUseCase(private val repository: ProfileRepository) :
    AsyncUseCase<Unit>() {
    override suspend fun execute(param: UseCase.Params?): Either<Failure, Unit> {
        // Whatever clearProfileData returns is discarded, so the caller gets right(Unit) unless
        // this call throws.
        repository.clearProfileData()
        return right(Unit)
    }
}
