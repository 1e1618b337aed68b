package com.prilazo.alto.launcher.domain.usecase.fota

import com.prilazo.alto.launcher.domain.entities.fota.InstallUpdateParam
import com.prilazo.alto.launcher.domain.repository.FirmwareRepository
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase

class InstallUpdateUseCase(private val repository: FirmwareRepository) :
    AsyncUseCase() {
    override suspend fun execute(param: UseCase.Params?): Any {
        // An InstallUpdateParam installs from its path; null or any other param uses the
        // no-argument install.
        return if (param is InstallUpdateParam) repository.installUpdate(param.path)
        else repository.installUpdate()
    }
}
