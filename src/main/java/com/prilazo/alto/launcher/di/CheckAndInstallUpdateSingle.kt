/*
 * Builds a CheckAndInstallUpdateUseCase for Koin by resolving its FirmwareRepository from the
 * given scope.
 */
package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.domain.repository.FirmwareRepository
import com.prilazo.alto.launcher.domain.usecase.fota.CheckAndInstallUpdateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CheckAndInstallUpdateSingle : Function2<Scope, ParametersHolder, Any> {
    /**
     * Resolution runs on every call, and Koin's get throws if no FirmwareRepository definition is
     * visible from this scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = CheckAndInstallUpdateUseCase(
        scope.get<FirmwareRepository>(),
    )
}
