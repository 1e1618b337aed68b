/*
 * Builds an InsertSharedDeviceDataUseCase from the SharedDeviceRepository resolved in the supplied
 * Koin scope.
 */
package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.domain.repository.SharedDeviceRepository
import com.prilazo.alto.launcher.domain.usecase.shared.InsertSharedDeviceDataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InsertSharedDeviceDataSingle : Function2<Scope, ParametersHolder, Any> {
    /**
     * UpdateConfigurationFactory resolves this use case by type, so this definition must be
     * registered for that factory to build.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = InsertSharedDeviceDataUseCase(
        scope.get<SharedDeviceRepository>(),
    )
}
