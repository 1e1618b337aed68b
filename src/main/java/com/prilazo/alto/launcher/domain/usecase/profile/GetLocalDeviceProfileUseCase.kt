/*
 * Reads the locally held device profile through the repository; the result type allows a success
 * that holds a null ProfileEntity.
 */
package com.prilazo.alto.launcher.domain.usecase.profile

import com.prilazo.alto.launcher.domain.repository.ProfileRepository
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase
import com.prilazo.alto.launcher.domain.entities.profile.ProfileEntity
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

class GetLocalDeviceProfileUseCase(private val repository: ProfileRepository) : AsyncUseCase<ProfileEntity?>() {

    override suspend fun execute(param: UseCase.Params?): Either<Failure, ProfileEntity?> {
        // The param is unused; the repository's Either is returned as is.
        return repository.getProfileData()
    }
}
