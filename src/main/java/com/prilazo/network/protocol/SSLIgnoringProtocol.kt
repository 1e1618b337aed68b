/*
 * Declares the single configuration call, which is sent with a bearer token to the provider's
 * current base host.
 */
package com.prilazo.network.protocol

import com.prilazo.network.entities.configuration.ConfigurationRequest
import com.prilazo.network.entities.configuration.ConfigurationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface SSLIgnoringProtocol {
    @POST("api/v1.2/configuration")
    @Headers("AUTH: true", "DYNAMIC_URL: true")
    suspend fun fetchConfiguration(@Body data: ConfigurationRequest): Response<ConfigurationResponse>
}
