package com.prilazo.alto.launcher.data.repository

import com.dalravex.storage.source.DeviceLocalSource
import com.prilazo.alto.launcher.data.mapper.configuration.ConfigurationMappers
import com.prilazo.alto.launcher.data.remote.source.configuration.ConfigurationRemoteSource
import com.prilazo.alto.launcher.domain.entities.configuration.ConfigurationEntity
import com.prilazo.alto.launcher.domain.entities.configuration.ConfigurationFileParams
import com.prilazo.alto.launcher.domain.entities.configuration.ConfigurationParams
import com.prilazo.alto.launcher.domain.entities.failure.URLFailure
import com.prilazo.alto.launcher.domain.repository.ConfigurationRepository
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.jalvivio.domain.entities.also
import com.jalvivio.domain.entities.flatMap
import com.jalvivio.domain.entities.left
import com.jalvivio.domain.entities.map
import com.jalvivio.domain.entities.right
import java.io.File

class ConfigurationRepositoryImpl(
    private val network: ConfigurationRemoteSource,
    private val device: DeviceLocalSource,
) : ConfigurationRepository {

    private val mappers by lazy { ConfigurationMappers() }

    /**
     * A configuration that names a server makes it the base URL.
     */
    override suspend fun fetchConfiguration(params: ConfigurationParams): Either<Failure, ConfigurationEntity> =
        network.fetchConfiguration(mappers.map(params))
            .map { mappers.map(it) }
            .also { if (it.baseUrl.isNotBlank()) device.baseURL = it.baseUrl }

    override suspend fun downloadKeyConfiguration(params: ConfigurationFileParams): Either<Failure, File> {
        params.destination.parentFile?.mkdirs()
        return network.downloadFile(params.url, params.destination)
    }

    /**
     * An answer without a url is a URLFailure.
     */
    override suspend fun fetchDownloadUrl(): Either<Failure, String> =
        network.fetchDownloadUrl().flatMap { response ->
            response.keyData?.url?.takeIf { it.isNotBlank() }?.let { right(it) } ?: left(URLFailure)
        }
}
