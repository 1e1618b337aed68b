/*
 * Serves device profile, signage and patient-experience settings by combining a remote source with
 * several local stores. Fetching the device profile goes to the network first. A success is saved
 * to the local profile table and mapped for callers, while a server-deactivated failure wipes that
 * table. Readers then observe or load the saved row, and each observed row also updates the stored
 * authorization state. Signage and patient settings come from local stores unless a fresh fetch is
 * requested.
 */
package com.prilazo.alto.launcher.data.repository

import com.dalravex.storage.source.AuthorizationLocalSource
import com.dalravex.storage.source.profile.PatientLocalSource
import com.dalravex.storage.source.profile.ProfileLocalSource
import com.dalravex.storage.source.profile.SignageLocalSource
import com.prilazo.alto.launcher.data.mapper.profile.ProfileDataMapper
import com.prilazo.alto.launcher.data.mapper.profile.ProfileDataToLocalMapper
import com.prilazo.alto.launcher.data.mapper.profile.ProfileLocalMapper
import com.prilazo.alto.launcher.data.remote.source.profile.ProfileRemoteSource
import com.prilazo.alto.launcher.domain.entities.auth.state.AuthorizationState
import com.prilazo.alto.launcher.domain.entities.failure.ServerError
import com.prilazo.alto.launcher.domain.entities.profile.OfflineParam
import com.prilazo.alto.launcher.domain.entities.profile.ProfileEntity
import com.prilazo.alto.launcher.domain.entities.profile.patient.PatientEntity
import com.prilazo.alto.launcher.domain.entities.profile.signage.SignageEntity
import com.prilazo.alto.launcher.domain.repository.ProfileRepository
import com.prilazo.network.entities.profile.device.DeviceProfileResponse
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.jalvivio.domain.entities.left
import com.jalvivio.domain.entities.map
import com.jalvivio.domain.entities.right

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ProfileRepositoryImpl(
    private val network: ProfileRemoteSource,
    private val local: ProfileLocalSource,
    private val auth : AuthorizationLocalSource,
    private val signage: SignageLocalSource,
    private val patient: PatientLocalSource
) : ProfileRepository {

    /**
     * Mappers are created lazily on first use and then reused by every later call.
     */
    private val signageMapper by lazy {
        ProfileDataMapper.SignageResponseToEntity()
    }

    private val patientMapper by lazy {
        ProfileDataMapper.PatientExperienceResponseToEntity()
    }

    private val profileMapper by lazy {
        ProfileDataMapper.DeviceResponseToEntity()
    }

    private val profileDataToLocalMapper by lazy {
        ProfileDataToLocalMapper.DeviceResponseToLocal()
    }

    internal val profileLocalMapper by lazy {
        ProfileLocalMapper.DeviceLocalToEntity()
    }

    /**
     * The network result decides the path: a Left goes through handleFailureProfile, and a Right
     * is persisted by handleSuccessProfile before being returned.
     */
    override suspend fun fetchProfileData(): Either<Failure, ProfileEntity> {
        return when (val networkProfile = network.fetchDeviceInfo()) {
            is Either.Left -> handleFailureProfile(networkProfile.failure)
            is Either.Right -> handleSuccessProfile(networkProfile.success)
        }
    }

    /**
     * A null row is passed on as null without touching the authorization state. Each non-null row
     * is mapped, and its registrationStatus is stored in auth as a side effect of collecting the
     * flow.
     */
    override fun subscribeProfileData(): Flow<ProfileEntity?> = local.subscribeDeviceProfile().map {
        it?.let { result ->
            profileLocalMapper.map(result).also { entity ->
                saveAuthorizationState(entity.registrationStatus)
            }
        }
    }

    override suspend fun getProfileData(): Either<Failure, ProfileEntity> {
        return when(val result = local.loadDeviceProfile()) {
            // An empty table yields a DataSourceException Left rather than a null entity.
            null -> left(Failure.DataSourceException(Throwable("No such data")))
            else -> right(profileLocalMapper.map(result))
        }
    }

    override suspend fun fetchSignageData(params: OfflineParam): Either<Failure, SignageEntity> {
        if(!params.freshFetch){
            // Without a fresh fetch, the stored url and popup-blocker flag are returned as they
            // are, with no network call.
            return Either.Right(SignageEntity(signage.url, signage.popupBlocker))
        }
        // On a Right, the mapped entity's values are written into the signage store before it is
        // returned. A Left is passed back and leaves the stored values unchanged.
        return network.fetchSignageInfo().map {
            signageMapper.map(it).apply {
                signage.url = url
                signage.popupBlocker = popupBlocker
            }
        }
    }

    override suspend fun fetchPatientExperienceData(params: OfflineParam): Either<Failure, PatientEntity> {
        // Built before any fetch, so it holds the values stored before this call and serves as the
        // fallback.
        val stored = right(PatientEntity(patient.url, patient.type, patient.audioInput, patient.audioInputCode, patient.audioOutput, patient.videoPlayer, patient.codecBitrateLimit))
        if(!params.freshFetch){
            return stored
        }
        // On success every stored field is overwritten with the mapped values.
        val fetched = network.fetchPatientInfo().map {
            patientMapper.map(it).apply {
                patient.url = url
                patient.type = type
                patient.audioInput = audioInput
                patient.audioInputCode = audioInputCode
                patient.audioOutput = audioOutput
                patient.videoPlayer = videoPlayer
                patient.codecBitrateLimit = codecBitrateLimit
            }
        }
        // Fall back to the stored values when the remote fetch fails
        if(fetched.isRight) return fetched
        return stored
    }

    override suspend fun clearProfileData() {
        local.clearTable()
    }

    /**
     * Only a ServerDeactivated error clears the saved profile, and every failure is still returned
     * unchanged as a Left.
     */
    private suspend fun handleFailureProfile(failure: Failure): Either.Left<Failure> {
        return when (failure) {
            is ServerError.ServerDeactivated -> {
                local.clearTable()
                Either.Left(failure)
            }
            else -> {
                Either.Left(failure)
            }
        }
    }

    private suspend fun handleSuccessProfile(success: DeviceProfileResponse): Either.Right<ProfileEntity> {
        // The same response is mapped twice: once into the local row and once into the returned
        // entity.
        local.saveDeviceProfile(profileDataToLocalMapper.map(success))
        return Either.Right(profileMapper.map(success))
    }

    /**
     * Status codes compared against registrationStatus in saveAuthorizationState.
     */
    companion object {
        const val pending = 0
        const val registered = 1
        const val deactivated = 2
    }

    internal fun saveAuthorizationState(authStatus : Int){
        // For example, status 1 becomes REGISTERED, while any code outside 0 to 2, such as 5,
        // becomes UNREGISTERED.
        val state = when(authStatus){
            pending -> AuthorizationState.PENDING
            registered -> AuthorizationState.REGISTERED
            deactivated -> AuthorizationState.DEACTIVATED
            else -> AuthorizationState.UNREGISTERED
        }
        auth.state = state
    }
}
