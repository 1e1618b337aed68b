package com.prilazo.alto.launcher.data.remote.source.configuration

import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.prilazo.alto.launcher.data.common.util.call
import com.prilazo.alto.launcher.data.common.util.handleException
import com.prilazo.network.entities.configuration.ConfigurationRequest
import com.prilazo.network.entities.configuration.ConfigurationResponse
import com.prilazo.network.entities.key.KeyDownloadResponse
import com.prilazo.network.protocol.AltoProtocol
import com.prilazo.network.protocol.SSLIgnoringProtocol
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigurationRemoteSourceImpl(
    private val configurationProtocol: SSLIgnoringProtocol,
    private val protocol: AltoProtocol,
) : ConfigurationRemoteSource {

    override suspend fun fetchConfiguration(request: ConfigurationRequest): Either<Failure, ConfigurationResponse> =
        call { configurationProtocol.fetchConfiguration(request) }

    override suspend fun fetchDownloadUrl(): Either<Failure, KeyDownloadResponse> =
        call { protocol.getHandleDownloadUrl() }

    override suspend fun downloadFile(url: String, destination: File): Either<Failure, File> =
        when (val body = call { protocol.downloadFile(url) }) {
            is Either.Left -> body
            is Either.Right -> try {
                withContext(Dispatchers.IO) {
                    body.success.byteStream().use { input -> destination.outputStream().use { input.copyTo(it) } }
                }
                Either.Right(destination)
            } catch (e: Throwable) {
                handleException(e)
            }
        }
}
