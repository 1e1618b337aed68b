/*
 * Builds a FetchConfigurationUseCase from the ConfigurationRepository that Koin resolves in the
 * scope passed to invoke.
 */
package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.domain.repository.ConfigurationRepository
import com.prilazo.alto.launcher.domain.usecase.configuration.FetchConfigurationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FetchConfigurationFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * The result is typed Any, so whoever calls this function must cast it back to
     * FetchConfigurationUseCase.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = FetchConfigurationUseCase(
        scope.get<ConfigurationRepository>(),
    )
}
