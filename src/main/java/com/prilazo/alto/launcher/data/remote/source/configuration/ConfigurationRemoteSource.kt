package com.prilazo.alto.launcher.data.remote.source.configuration

import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.prilazo.network.entities.configuration.ConfigurationRequest
import com.prilazo.network.entities.configuration.ConfigurationResponse
import com.prilazo.network.entities.key.KeyDownloadResponse
import java.io.File

/**
 * The server configuration, and the pillow-speaker key file: where to download it, and the
 * download itself.
 */
interface ConfigurationRemoteSource {
    suspend fun fetchConfiguration(request: ConfigurationRequest): Either<Failure, ConfigurationResponse>

    suspend fun fetchDownloadUrl(): Either<Failure, KeyDownloadResponse>

    /**
     * Streams the file at url into destination and returns destination.
     */
    suspend fun downloadFile(url: String, destination: File): Either<Failure, File>
}
