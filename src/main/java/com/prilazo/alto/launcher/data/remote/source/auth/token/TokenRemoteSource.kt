package com.prilazo.alto.launcher.data.remote.source.auth.token

import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.prilazo.network.entities.token.TokenRequest
import com.prilazo.network.entities.token.TokenResponse

/**
 * Fetches a fresh token for a registered device (api/device/sync).
 */
interface TokenRemoteSource {
    suspend fun fetchToken(request: TokenRequest): Either<Failure, TokenResponse>
}
