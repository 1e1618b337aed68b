/*
 * Declares the Retrofit endpoints for configuration, device registration, token sync, key download
 * lookup and raw file download. Each is a suspend call that returns a Retrofit Response, so
 * callers must check the HTTP status and body themselves, because a non-2xx reply does not throw.
 */
package com.prilazo.alto.launcher.data.remote.protocol

import com.prilazo.network.entities.configuration.ConfigurationRequest
import com.prilazo.network.entities.configuration.ConfigurationResponse
import com.prilazo.network.entities.key.KeyDownloadResponse
import com.prilazo.network.entities.registration.RegistrationRequest
import com.prilazo.network.entities.registration.RegistrationResponse
import com.prilazo.network.entities.token.TokenRequest
import com.prilazo.network.entities.token.TokenResponse

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

interface AltoProtocol {

    companion object {
        const val REGISTER_ROUTE = "/api/device-register"
    }

    @POST("api/v1.2/configuration")
    suspend fun fetchConfiguration(
        @Body data: ConfigurationRequest,
    ): Response<ConfigurationResponse>

    // The full registration URL is supplied by the caller
    @POST
    suspend fun registerDevice(
        @Url url: String,
        @Body data: RegistrationRequest,
    ): Response<RegistrationResponse>

    @POST("api/device/sync")
    suspend fun fetchToken(
        @Body data: TokenRequest,
    ): Response<TokenResponse>

    @GET("api/pillow-speaker/download")
    suspend fun getHandleDownloadUrl(): Response<KeyDownloadResponse>

    @Streaming
    @GET
    suspend fun downloadFile(
        @Url url: String,
    ): Response<ResponseBody>
}
