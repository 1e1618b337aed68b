package com.prilazo.alto.launcher.domain.usecase.profile

import com.prilazo.alto.launcher.domain.repository.ProfileRepository
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase

class GetLocalDeviceProfileUseCase(private val repository: ProfileRepository) : AsyncUseCase() {

    /**
     * Returns profile data from the repository; the param is ignored and may be null.
     */
    override suspend fun execute(param: UseCase.Params?): Any {
        return repository.getProfileData()
    }
}
