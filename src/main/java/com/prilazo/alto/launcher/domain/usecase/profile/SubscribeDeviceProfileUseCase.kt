/*
 * Turns the repository's profile stream into Either values, one per emission, so subscribers
 * receive a Left instead of a null profile.
 */
package com.prilazo.alto.launcher.domain.usecase.profile

import com.jalvivio.domain.usecase.SubscribeUseCase
import com.jalvivio.domain.usecase.UseCase
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.prilazo.alto.launcher.domain.entities.profile.ProfileEntity
import com.prilazo.alto.launcher.domain.repository.ProfileRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SubscribeDeviceProfileUseCase(
    private val repository: ProfileRepository,
) : SubscribeUseCase<ProfileEntity>() {

    override fun execute(param: UseCase.Params?): Flow<Either<Failure, ProfileEntity>> {
        return repository.subscribeProfileData().map {
            when (it) {
                // A null emission becomes a Left wrapping a KotlinNullPointerException, and the
                // flow keeps running instead of ending.
                null -> Either.Left(Failure.DataSourceException(KotlinNullPointerException()))
                else -> Either.Right(it)
            }
        }
    }
}
