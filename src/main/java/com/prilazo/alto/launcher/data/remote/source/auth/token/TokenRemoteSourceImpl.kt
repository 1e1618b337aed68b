package com.prilazo.alto.launcher.data.remote.source.auth.token

import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.prilazo.alto.launcher.data.common.util.call
import com.prilazo.network.entities.token.TokenRequest
import com.prilazo.network.entities.token.TokenResponse
import com.prilazo.network.protocol.TokenProtocol

class TokenRemoteSourceImpl(private val protocol: TokenProtocol) : TokenRemoteSource {
    override suspend fun fetchToken(request: TokenRequest): Either<Failure, TokenResponse> =
        call { protocol.fetchToken(request) }
}
