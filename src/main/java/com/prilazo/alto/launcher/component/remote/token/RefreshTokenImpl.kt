package com.prilazo.alto.launcher.component.remote.token

import com.jalvivio.domain.entities.getOrNull
import com.prilazo.alto.launcher.data.remote.source.auth.token.TokenRemoteSource
import com.prilazo.network.entities.token.TokenRequest
import com.prilazo.network.provider.RefreshToken
import com.prilazo.network.provider.TokenProvider
import com.prilazo.utils.provider.UUIDProvider

/**
 * Fetches a new token for this device (its uuid is the mac it registered with) and stores it; a
 * failure gives a blank token, so the authenticator gives up.
 */
class RefreshTokenImpl(
    private val source: TokenRemoteSource,
    private val tokenProvider: TokenProvider,
    private val uuidProvider: UUIDProvider,
) : RefreshToken {
    override suspend fun refreshToken(): String {
        val token = source.fetchToken(TokenRequest(uuidProvider.getUUID())).getOrNull()?.data?.token.orEmpty()
        if (token.isNotBlank()) tokenProvider.saveToken(token)
        return token
    }
}
