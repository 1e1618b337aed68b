/*
 * Turns a connectible action that arrives wrapped in an Either into a processed action, and
 * fetches profile data through the three injected profile use cases when the action needs it.
 * execute returns a Left unchanged and wraps the mapped value of a Right with right(...).
 * suspendedMap chooses the branch. The profile branches always ask the device profile use case
 * first and may then ask the signage or patient profile use case. A profile lookup that yields no
 * value throws an exception instead of producing a Left.
 */
package com.prilazo.alto.launcher.domain.usecase.connectible

import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.jalvivio.domain.entities.getOrNull
import com.jalvivio.domain.entities.right
import com.prilazo.alto.launcher.domain.entities.connectable.action.ConnectibleActionEntity
import com.prilazo.alto.launcher.domain.entities.connectable.action.Processed
import com.prilazo.alto.launcher.domain.entities.profile.ProfileMode
import com.prilazo.alto.launcher.domain.usecase.profile.GetDeviceProfileUseCase
import com.prilazo.alto.launcher.domain.usecase.profile.GetPatientProfileUseCase
import com.prilazo.alto.launcher.domain.usecase.profile.GetSignageProfileUseCase

import java.security.InvalidParameterException

class EventMapUseCase(
    private val getDeviceProfileUseCase: GetDeviceProfileUseCase,
    private val getSignageProfileUseCase: GetSignageProfileUseCase,
    private val getPatientProfileUseCase: GetPatientProfileUseCase
) : AsyncUseCase<ConnectibleActionEntity>() {

    /**
     * A null parameter, or any parameter that is not EventMapParams, throws
     * InvalidParameterException rather than returning a Failure.
     */
    override suspend fun execute(param: UseCase.Params?): Either<Failure, ConnectibleActionEntity> {
        when (param) {
            is EventMapParams -> when (val either = param.either) {
                is Either.Left -> return either
                is Either.Right -> return right(suspendedMap(either.success))
            }
            else -> throw (InvalidParameterException())
        }
    }

    data class EventMapParams(
        val either: Either<Failure, ConnectibleActionEntity>
    ) : UseCase.Params()

    /**
     * The two version actions become fixed Processed objects without any lookup, and any action
     * not matched here is returned as it is.
     */
    private suspend fun suspendedMap(action: ConnectibleActionEntity):
            ConnectibleActionEntity =
        when (action) {
            ConnectibleActionEntity.ForceUpgrade -> Processed.ForceUpgrade
            ConnectibleActionEntity.NewVersion -> Processed.NewVersion
            ConnectibleActionEntity.ProfileModified -> getProfileData()
            is ConnectibleActionEntity.UpdateConfiguration -> getProfileDataByMode(action.mode)
            else -> action
        }

    /**
     * Handles ProfileModified. The result is the device profile wrapped as Processed.ProfileMode,
     * except when that profile's mode is Signage, in which case the signage profile result
     * replaces it.
     */
    private suspend fun getProfileData(): ConnectibleActionEntity {
        val result = getProfileMode()
        return when (result.profileEntity.mode) {
            ProfileMode.Signage -> getSignageMode()
            else -> result
        }
    }

    /**
     * The device profile is fetched but its result is discarded, so a missing device profile
     * throws even for the Patient or IPTV branches. The branch follows the mode carried by the
     * action, not the device profile's mode.
     */
    private suspend fun getProfileDataByMode(profileMode: ProfileMode): ConnectibleActionEntity {
        getProfileMode()
        return when (profileMode) {
            ProfileMode.Patient -> Processed.PatientMode
            ProfileMode.PatientExperience -> getPatientExperience()
            ProfileMode.Signage -> getSignageMode()
            ProfileMode.IPTV -> Processed.IptvMode
            else -> ConnectibleActionEntity.Unrecognized
        }
    }

    /**
     * getOrNull gives null for a Left, and a null turns into a plain Exception that propagates out
     * of execute.
     */
    private suspend fun getSignageMode(): Processed.SignatureMode =
        getSignageProfileUseCase.execute()
            .getOrNull()?.let { Processed.SignatureMode(it) }
            ?: throw Exception()

    private suspend fun getPatientExperience(): Processed.PatientExperienceMode =
        getPatientProfileUseCase.execute()
            .getOrNull()?.let { Processed.PatientExperienceMode(it) }
            ?: throw Exception()

    /**
     * Wraps the device profile and throws if none is returned, like the signage and patient
     * lookups above.
     */
    private suspend fun getProfileMode():
            Processed.ProfileMode =
        getDeviceProfileUseCase.execute()
            .getOrNull()?.let { Processed.ProfileMode(it) }
            ?: throw Exception()

}
