/*
 * Declares access to profile data, which is fetched, read, cleared or observed, and to
 * patient-experience and signage data, which is fetched using an OfflineParam.
 */
package com.prilazo.alto.launcher.domain.repository

import com.prilazo.alto.launcher.domain.entities.profile.OfflineParam
import com.prilazo.alto.launcher.domain.entities.profile.ProfileEntity
import com.prilazo.alto.launcher.domain.entities.profile.patient.PatientEntity
import com.prilazo.alto.launcher.domain.entities.profile.signage.SignageEntity
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import kotlinx.coroutines.flow.Flow

interface ProfileRepository {

    suspend fun fetchProfileData(): Either<Failure, ProfileEntity>

    /**
     * A successful read may still carry null, so callers must handle a missing profile apart from
     * a Failure.
     */
    suspend fun getProfileData(): Either<Failure, ProfileEntity?>

    /**
     * Returns nothing, so no Failure can reach the caller through the return value.
     */
    suspend fun clearProfileData()

    suspend fun fetchPatientExperienceData(params: OfflineParam): Either<Failure, PatientEntity>

    suspend fun fetchSignageData(params: OfflineParam): Either<Failure, SignageEntity>

    /**
     * Not suspend: it returns a Flow whose emitted profile may be null.
     */
    fun subscribeProfileData(): Flow<ProfileEntity?>
}
