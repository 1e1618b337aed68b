/*
 * Builds an UpdateConfigurationUseCase that combines other use cases with a certificate installer,
 * all resolved from the given Koin scope.
 */
package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.domain.component.manager.CertInstaller
import com.prilazo.alto.launcher.domain.usecase.auth.GetTokenUseCase
import com.prilazo.alto.launcher.domain.usecase.configuration.FetchConfigurationUseCase
import com.prilazo.alto.launcher.domain.usecase.configuration.UpdateConfigurationUseCase
import com.prilazo.alto.launcher.domain.usecase.fota.CheckAndInstallUpdateUseCase
import com.prilazo.alto.launcher.domain.usecase.shared.InsertSharedDeviceDataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Three of its dependencies come from FetchConfigurationFactory, InsertSharedDeviceDataSingle and
 * CheckAndInstallUpdateSingle, which must all be registered for this to resolve.
 */
class UpdateConfigurationFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * GetTokenUseCase and CertInstaller are resolved the same way, and the five arguments go to
     * the constructor in this order.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = UpdateConfigurationUseCase(
        scope.get<FetchConfigurationUseCase>(),
        scope.get<GetTokenUseCase>(),
        scope.get<InsertSharedDeviceDataUseCase>(),
        scope.get<CheckAndInstallUpdateUseCase>(),
        scope.get<CertInstaller>(),
    )
}
