/*
 * Declares suspend calls for fetching a configuration, downloading a key configuration as a File,
 * and fetching a download URL. Each returns an Either holding a Failure or the value.
 */
package com.prilazo.alto.launcher.domain.repository

import com.prilazo.alto.launcher.domain.entities.configuration.ConfigurationEntity
import com.prilazo.alto.launcher.domain.entities.configuration.ConfigurationFileParams
import com.prilazo.alto.launcher.domain.entities.configuration.ConfigurationParams
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import java.io.File

interface ConfigurationRepository {

    suspend fun fetchConfiguration(params: ConfigurationParams): Either<Failure, ConfigurationEntity>

    suspend fun downloadKeyConfiguration(params: ConfigurationFileParams): Either<Failure, File>

    /**
     * Takes no parameters, unlike the other two calls.
     */
    suspend fun fetchDownloadUrl(): Either<Failure, String>
}
