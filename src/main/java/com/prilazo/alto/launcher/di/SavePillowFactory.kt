/*
 * Builds a SavePillowUseCase from the DeviceRepository that Koin resolves in the scope passed to
 * invoke.
 */
package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.domain.repository.DeviceRepository
import com.prilazo.alto.launcher.domain.usecase.device.SavePillowUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SavePillowFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * The result is typed Any, so callers cast it back to SavePillowUseCase.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = SavePillowUseCase(
        scope.get<DeviceRepository>(),
    )
}
