/*
 * Fetches the device profile from the repository and, when that succeeds, saves the profile's
 * pillow name through SavePillowUseCase before handing back the same Either.
 */
package com.prilazo.alto.launcher.domain.usecase.profile

import com.prilazo.alto.launcher.domain.entities.device.params.DevicePillowParams
import com.prilazo.alto.launcher.domain.repository.ProfileRepository
import com.prilazo.alto.launcher.domain.usecase.device.SavePillowUseCase
import com.jalvivio.domain.entities.getOrNull
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase
import com.prilazo.alto.launcher.domain.entities.profile.ProfileEntity
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

class GetDeviceProfileUseCase(
    private val repository: ProfileRepository,
    private val savePillowUseCase: SavePillowUseCase
) : AsyncUseCase<ProfileEntity>() {
        override suspend fun execute(param: UseCase.Params?): Either<Failure, ProfileEntity> {
        // fetches the profile and saves its pillow name
        return repository.fetchProfileData().apply {
            // getOrNull yields null for a Failure, so the pillow is saved only after a successful
            // fetch.
            this.getOrNull()?.let {
                // The save's own result is not checked and does not affect what execute returns.
                savePillowUseCase.execute(DevicePillowParams(it.pillowName))
            }
        }
    }
}
