/*
 * Downloads a configuration file through the repository and returns either a Failure or the File.
 * The parameter must be ConfigurationFileParams, and it is passed unchanged to
 * downloadKeyConfiguration.
 */
package com.prilazo.alto.launcher.domain.usecase.configuration

import com.prilazo.alto.launcher.domain.entities.configuration.ConfigurationFileParams
import com.prilazo.alto.launcher.domain.repository.ConfigurationRepository
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase
import java.io.File
import java.security.InvalidParameterException

class FetchConfigurationFileUseCase(private val repository: ConfigurationRepository) : AsyncUseCase<File>() {

    override suspend fun execute(param: UseCase.Params?): Either<Failure, File> {
        // A null or differently typed parameter throws here rather than producing a Left result.
        if (param !is ConfigurationFileParams) throw InvalidParameterException()

        return repository.downloadKeyConfiguration(param)
    }
}
