package com.prilazo.alto.launcher.domain.usecase.verifi

import com.dalravex.storage.source.DeviceLocalSource
import com.prilazo.alto.launcher.domain.entities.failure.URLFailure
import com.prilazo.alto.launcher.domain.entities.verify.VerifyParam
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.jalvivio.domain.entities.left
import com.jalvivio.domain.entities.right
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase
import java.net.InetAddress
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks the server address typed at registration: it must form a URL (https is assumed without a
 * scheme) whose host resolves. A valid server is kept as the base URL and returned without a
 * trailing slash; anything else is a URLFailure.
 */
class GetValidServerUseCase(private val device: DeviceLocalSource) : AsyncUseCase<String>() {

    override suspend fun execute(param: UseCase.Params?): Either<Failure, String> {
        if (param !is VerifyParam) throw IllegalArgumentException()
        val text = param.text.trim()
        return try {
            val url = URL(if (text.startsWith("http://") || text.startsWith("https://")) text else "https://$text")
            if (url.host.isBlank()) return left(URLFailure)
            withContext(Dispatchers.IO) { InetAddress.getByName(url.host) }
            val server = url.toString().trimEnd('/')
            device.baseURL = server
            right(server)
        } catch (e: Exception) {
            left(URLFailure)
        }
    }
}
