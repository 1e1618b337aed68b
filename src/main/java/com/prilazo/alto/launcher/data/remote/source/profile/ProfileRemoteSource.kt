package com.prilazo.alto.launcher.data.remote.source.profile

import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.prilazo.network.entities.profile.app.experience.PatientExperienceResponse
import com.prilazo.network.entities.profile.app.signage.SignageProfileResponse
import com.prilazo.network.entities.profile.device.DeviceProfileResponse

/**
 * The device profile and the app profile, the latter read as signage or as patient experience.
 */
interface ProfileRemoteSource {
    suspend fun fetchDeviceInfo(): Either<Failure, DeviceProfileResponse>

    suspend fun fetchSignageInfo(): Either<Failure, SignageProfileResponse>

    suspend fun fetchPatientInfo(): Either<Failure, PatientExperienceResponse>
}
