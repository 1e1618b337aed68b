/*
 * Fetches the configuration entity from the repository and returns either a Failure or a
 * ConfigurationEntity. UpdateConfigurationUseCase calls execute directly, passing on the same
 * ConfigurationParams it received.
 */
package com.prilazo.alto.launcher.domain.usecase.configuration

import com.prilazo.alto.launcher.domain.entities.configuration.ConfigurationEntity
import com.prilazo.alto.launcher.domain.entities.configuration.ConfigurationParams
import com.prilazo.alto.launcher.domain.repository.ConfigurationRepository
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase
import java.security.InvalidParameterException

class FetchConfigurationUseCase(private val repository: ConfigurationRepository) :
    AsyncUseCase<ConfigurationEntity>() {

    override suspend fun execute(param: UseCase.Params?): Either<Failure, ConfigurationEntity> {
        // A null or wrong-typed parameter throws InvalidParameterException instead of returning a
        // Left, so callers must pass ConfigurationParams.
        if (param !is ConfigurationParams) throw InvalidParameterException()

        return repository.fetchConfiguration(param)
    }
}
