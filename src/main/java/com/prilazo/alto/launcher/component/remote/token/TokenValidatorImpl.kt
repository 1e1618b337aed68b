package com.prilazo.alto.launcher.component.remote.token

import com.dalravex.storage.source.AuthorizationLocalSource
import com.prilazo.network.provider.TokenProvider

/**
 * The network layer's view of the stored token.
 */
class TokenValidatorImpl(private val local: AuthorizationLocalSource) : TokenProvider {
    override val token: String
        get() = local.token

    override fun saveToken(token: String?) {
        local.token = token.orEmpty()
    }
}
