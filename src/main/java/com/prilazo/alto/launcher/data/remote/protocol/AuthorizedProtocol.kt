/*
 * Declares the Retrofit endpoints for unregistering the device, for reading the device, app and
 * ADB key profiles, and for uploading screenshots, screen recordings and logcat captures as
 * multipart parts. Each is a suspend call that returns a Retrofit Response, so a non-2xx status
 * arrives as an unsuccessful Response and network failures still throw.
 */
package com.prilazo.alto.launcher.data.remote.protocol

import com.prilazo.network.entities.adb.ADBResponse
import com.prilazo.network.entities.file.FileResponse
import com.prilazo.network.entities.profile.app.experience.PatientExperienceResponse
import com.prilazo.network.entities.profile.app.signage.SignageProfileResponse
import com.prilazo.network.entities.profile.device.DeviceProfileResponse
import com.prilazo.network.entities.unregistration.UnregisterRequest
import com.prilazo.network.entities.unregistration.UnregisterResponse

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface AuthorizedProtocol {

    @POST("api/device-unregister")
    suspend fun unregisterDevice(
        @Body data: UnregisterRequest,
    ): Response<UnregisterResponse>

    @GET("api/v1.2/device-profile")
    suspend fun getDeviceProfile(): Response<DeviceProfileResponse>

    @GET("api/adb-keys")
    suspend fun getAdbKeys(): Response<ADBResponse>

    /**
     * Shares its path with getSignageProfile, so the same reply is parsed into whichever response
     * type the caller chooses.
     */
    @GET("api/app-profile")
    suspend fun getPatientExperienceProfile(): Response<PatientExperienceResponse>

    @GET("api/app-profile")
    suspend fun getSignageProfile(): Response<SignageProfileResponse>

    @Multipart
    @POST("api/screenshot-upload")
    suspend fun uploadScreenshot(
        @Part image: MultipartBody.Part,
    ): Response<FileResponse>

    @Multipart
    @POST("api/screenrecord-upload")
    suspend fun uploadScreenRecord(
        @Part image: MultipartBody.Part,
    ): Response<FileResponse>

    @Multipart
    @POST("api/logcat-upload")
    suspend fun uploadLogcatRecord(
        @Part image: MultipartBody.Part,
    ): Response<FileResponse>

}
