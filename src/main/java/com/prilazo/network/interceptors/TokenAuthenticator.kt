/*
 * Answers an authentication challenge by refreshing the token and retrying the failed request with
 * it, or by giving up when no token comes back.
 */
package com.prilazo.network.interceptors

import com.prilazo.network.provider.RefreshToken
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(private val refreshToken: RefreshToken) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        // Locks on this instance so that challenges arriving together refresh one at a time.
        synchronized(this) {
            val newToken = runBlocking {
                refreshToken.refreshToken()
            }

            return if (newToken.isNotBlank()) {
                response.request.newBuilder()
                    .header("Authorization", "Bearer $newToken")
                    .build()
            } else {
                // Returning null stops the retry and leaves the failed response as it is.
                null
            }
        }
    }
}
