/*
 * Installs a firmware update, choosing between two repository calls by the parameter's type.
 */
package com.prilazo.alto.launcher.domain.usecase.fota

import com.prilazo.alto.launcher.domain.entities.fota.InstallUpdateParam
import com.prilazo.alto.launcher.domain.repository.FirmwareRepository
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

class InstallUpdateUseCase(private val repository: FirmwareRepository) :
    AsyncUseCase<Unit>() {
    override suspend fun execute(param: UseCase.Params?): Either<Failure, Unit> {
        // An InstallUpdateParam passes its path to installUpdate; null or any other param falls
        // back to the no-argument installUpdate, the same call CheckAndInstallUpdateUseCase makes.
        return if (param is InstallUpdateParam) repository.installUpdate(param.path)
        else repository.installUpdate()
    }
}
