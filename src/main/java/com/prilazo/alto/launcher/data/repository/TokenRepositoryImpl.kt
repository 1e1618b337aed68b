package com.prilazo.alto.launcher.data.repository

import com.dalravex.storage.source.AuthorizationLocalSource
import com.prilazo.alto.launcher.data.common.exception.TokenException
import com.prilazo.alto.launcher.data.remote.source.auth.token.TokenRemoteSource
import com.prilazo.alto.launcher.domain.entities.auth.TokenParams
import com.prilazo.alto.launcher.domain.entities.auth.register.TokenEntity
import com.prilazo.alto.launcher.domain.entities.failure.TokenFailure
import com.prilazo.alto.launcher.domain.repository.TokenRepository
import com.prilazo.network.entities.token.TokenRequest
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.jalvivio.domain.entities.flatMap
import com.jalvivio.domain.entities.left
import com.jalvivio.domain.entities.right

class TokenRepositoryImpl(
    private val local: AuthorizationLocalSource,
    private val network: TokenRemoteSource,
) : TokenRepository {

    /**
     * The stored token is used unless a fresh one is asked for or none is stored; a fetched token
     * is stored. The device is asked for by the given mac, else by its stored uuid.
     */
    override suspend fun getToken(params: TokenParams): Either<Failure, TokenEntity> {
        val stored = local.token
        if (!params.fetchFresh && stored.isNotBlank()) return right(TokenEntity(stored))

        val mac = params.macAddress.ifBlank { local.uuid }
        return network.fetchToken(TokenRequest(mac)).flatMap { response ->
            val token = response.data?.token
            if (token.isNullOrBlank()) left(TokenFailure(TokenException()))
            else {
                local.token = token
                right(TokenEntity(token))
            }
        }
    }
}
