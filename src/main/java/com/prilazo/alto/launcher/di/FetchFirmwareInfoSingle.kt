/*
 * Creates a FetchFirmwareInfoUseCase wired to the FirmwareRepository found in the supplied Koin
 * scope.
 */
package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.domain.repository.FirmwareRepository
import com.prilazo.alto.launcher.domain.usecase.fota.FetchFirmwareInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Takes a Scope and a ParametersHolder, the same shape as a Koin definition lambda, so it can
 * stand where one is expected.
 */
class FetchFirmwareInfoSingle : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = FetchFirmwareInfoUseCase(
        scope.get<FirmwareRepository>(),
    )
}
