package com.prilazo.alto.launcher.data.remote.source.profile

import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.prilazo.alto.launcher.data.common.util.call
import com.prilazo.network.entities.profile.app.experience.PatientExperienceResponse
import com.prilazo.network.entities.profile.app.signage.SignageProfileResponse
import com.prilazo.network.entities.profile.device.DeviceProfileResponse
import com.prilazo.network.protocol.AltoProtocol

class ProfileRemoteSourceImpl(private val protocol: AltoProtocol) : ProfileRemoteSource {

    override suspend fun fetchDeviceInfo(): Either<Failure, DeviceProfileResponse> =
        call { protocol.getDeviceProfile() }

    override suspend fun fetchSignageInfo(): Either<Failure, SignageProfileResponse> =
        call { protocol.getSignageProfile() }

    override suspend fun fetchPatientInfo(): Either<Failure, PatientExperienceResponse> =
        call { protocol.getPatientExperienceProfile() }
}
