/*
 * Declares the Retrofit calls for uploads, downloads, profiles and device registration. Each is a
 * suspend function that returns the raw Response, so callers must check the status themselves. The
 * header annotations drive the interceptors: TokenInterceptor swaps AUTH for a bearer token, and
 * HostSelectionInterceptor uses DYNAMIC_URL to move the request onto the provider's current base
 * host.
 */
package com.prilazo.network.protocol

import com.prilazo.network.entities.adb.ADBResponse
import com.prilazo.network.entities.file.FileResponse
import com.prilazo.network.entities.key.KeyDownloadResponse
import com.prilazo.network.entities.profile.app.experience.PatientExperienceResponse
import com.prilazo.network.entities.profile.app.signage.SignageProfileResponse
import com.prilazo.network.entities.profile.device.DeviceProfileResponse
import com.prilazo.network.entities.registration.RegistrationRequest
import com.prilazo.network.entities.registration.RegistrationResponse
import com.prilazo.network.entities.unregistration.UnregisterRequest
import com.prilazo.network.entities.unregistration.UnregisterResponse
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Streaming
import retrofit2.http.Url

interface AltoProtocol {
    /**
     * An unnamed Part expects a complete MultipartBody.Part that carries its own form name and
     * file.
     */
    @Multipart
    @Headers("IGNORE_LOG: true", "AUTH: true", "DYNAMIC_URL: true")
    @POST("api/screenshot-upload")
    suspend fun uploadScreenshot(@Part image: MultipartBody.Part): Response<FileResponse>

    @Multipart
    @Headers("IGNORE_LOG: true", "AUTH: true", "DYNAMIC_URL: true")
    @POST("api/screenrecord-upload")
    suspend fun uploadScreenRecord(@Part image: MultipartBody.Part): Response<FileResponse>

    @Multipart
    @Headers("IGNORE_LOG: true", "AUTH: true", "DYNAMIC_URL: true")
    @POST("api/logcat-upload")
    suspend fun uploadLogcatRecord(@Part image: MultipartBody.Part): Response<FileResponse>

    @GET("api/adb-keys")
    @Headers("AUTH: true", "DYNAMIC_URL: true")
    suspend fun getAdbKeys(): Response<ADBResponse>

    @GET("api/pillow-speaker/download")
    @Headers("AUTH: true", "DYNAMIC_URL: true")
    suspend fun getHandleDownloadUrl(): Response<KeyDownloadResponse>

    /**
     * Streaming leaves the body unbuffered, so a large file can be read as it arrives. Because of
     * DYNAMIC_URL, the given url keeps its path and query but takes the base URL's scheme, host
     * and port.
     */
    @Streaming
    @GET
    @Headers("IGNORE_LOG: true", "AUTH: true", "DYNAMIC_URL: true")
    suspend fun downloadFile(@Url url: String): Response<ResponseBody>

    /**
     * Uses the same endpoint as getSignageProfile; only the type the body is parsed into differs.
     */
    @GET("api/app-profile")
    @Headers("AUTH: true", "DYNAMIC_URL: true")
    suspend fun getPatientExperienceProfile(): Response<PatientExperienceResponse>

    @GET("api/app-profile")
    @Headers("AUTH: true", "DYNAMIC_URL: true")
    suspend fun getSignageProfile(): Response<SignageProfileResponse>

    @GET("api/v1.2/device-profile")
    @Headers("AUTH: true", "DYNAMIC_URL: true")
    suspend fun getDeviceProfile(): Response<DeviceProfileResponse>

    /**
     * This call has no DYNAMIC_URL header, so the given url is used with its own host.
     */
    @POST
    @Headers("AUTH: true")
    suspend fun registerDevice(@Url url: String, @Body data: RegistrationRequest): Response<RegistrationResponse>

    @POST("api/device-unregister")
    @Headers("AUTH: true", "DYNAMIC_URL: true")
    suspend fun unregisterDevice(@Body data: UnregisterRequest): Response<UnregisterResponse>
}
