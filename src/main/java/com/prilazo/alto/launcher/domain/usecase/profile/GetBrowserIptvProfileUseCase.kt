/*
 * Fetches signage data via the profile repository, the same call GetSignageProfileUseCase makes,
 * and returns it as a SignageEntity.
 */
package com.prilazo.alto.launcher.domain.usecase.profile

import com.prilazo.alto.launcher.domain.entities.profile.OfflineParam
import com.prilazo.alto.launcher.domain.repository.ProfileRepository
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase
import com.prilazo.alto.launcher.domain.entities.profile.signage.SignageEntity
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

class GetBrowserIptvProfileUseCase(private val repository: ProfileRepository) : AsyncUseCase<SignageEntity>() {
    override suspend fun execute(param: UseCase.Params?): Either<Failure, SignageEntity> {
        // An OfflineParam is passed through as given; null or any other param is replaced with a
        // freshly built default OfflineParam(), so the repository always receives one.
        return if (param is OfflineParam) repository.fetchSignageData(param)
        else repository.fetchSignageData(OfflineParam())
    }
}
