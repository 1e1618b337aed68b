/*
 * Fetches patient experience data via the profile repository and returns it as a PatientEntity.
 */
package com.prilazo.alto.launcher.domain.usecase.profile

import com.prilazo.alto.launcher.domain.entities.profile.OfflineParam
import com.prilazo.alto.launcher.domain.repository.ProfileRepository
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase
import com.prilazo.alto.launcher.domain.entities.profile.patient.PatientEntity
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

class GetPatientProfileUseCase(private val repository: ProfileRepository) : AsyncUseCase<PatientEntity>() {
    override suspend fun execute(param: UseCase.Params?): Either<Failure, PatientEntity> {
        // An OfflineParam argument is forwarded unchanged; null or any other param type gets a
        // default OfflineParam(), so no type check throws here and the repository always receives
        // a parameter.
        return if(param is OfflineParam) repository.fetchPatientExperienceData(param)
        else repository.fetchPatientExperienceData(OfflineParam())
    }

}
