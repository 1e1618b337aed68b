/*
 * Declares the token fetch, which has no AUTH header, so it goes without a bearer token to the
 * current base host.
 */
package com.prilazo.network.protocol

import com.prilazo.network.entities.token.TokenRequest
import com.prilazo.network.entities.token.TokenResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface TokenProtocol {
    @POST("api/device/sync")
    @Headers("DYNAMIC_URL: true")
    suspend fun fetchToken(@Body data: TokenRequest): Response<TokenResponse>
}
