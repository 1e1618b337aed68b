/*
 * Fetches a new token; TokenAuthenticator treats a blank result as failure.
 */
package com.prilazo.network.provider

interface RefreshToken {
    suspend fun refreshToken(): String
}
