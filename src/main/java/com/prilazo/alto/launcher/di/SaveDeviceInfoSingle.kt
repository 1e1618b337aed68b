/*
 * Creates a SaveDeviceInfoUseCase over the AuthorizationRepository resolved in the provided scope.
 */
package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.domain.repository.AuthorizationRepository
import com.prilazo.alto.launcher.domain.usecase.device.SaveDeviceInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SaveDeviceInfoSingle : Function2<Scope, ParametersHolder, Any> {
    /**
     * GetAuthorizationStateSingle asks for the same repository type, so both use cases receive
     * whatever Koin hands out for it.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = SaveDeviceInfoUseCase(
        scope.get<AuthorizationRepository>(),
    )
}
