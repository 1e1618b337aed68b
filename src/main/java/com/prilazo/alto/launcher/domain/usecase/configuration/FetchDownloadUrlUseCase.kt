/*
 * Fetches the download URL from the repository and wraps a successful value in a
 * DownloadUrlEntity.
 */
package com.prilazo.alto.launcher.domain.usecase.configuration

import com.prilazo.alto.launcher.domain.entities.configuration.DownloadUrlEntity
import com.prilazo.alto.launcher.domain.repository.ConfigurationRepository
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.jalvivio.domain.entities.map
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase

class FetchDownloadUrlUseCase(private val repository: ConfigurationRepository) :
    AsyncUseCase<DownloadUrlEntity>() {

    override suspend fun execute(param: UseCase.Params?): Either<Failure, DownloadUrlEntity> {
        // The parameter is never read, so it may be null, and only a Right value is wrapped by
        // map.
        return repository.fetchDownloadUrl().map(::DownloadUrlEntity)
    }
}
