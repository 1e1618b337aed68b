/*
 * Builds a SystemNetworkViewModel for Koin, pulling the connection manager, the application and
 * the system API from the scope the factory is invoked in.
 */
package com.prilazo.alto.launcher.di

import androidx.lifecycle.ViewModel

import com.prilazo.alto.launcher.ui.settings.system.network.SystemNetworkViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SystemNetworkViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // The application is resolved like the other arguments, so a definition of its parameter
        // type must be registered with Koin.
        return SystemNetworkViewModel(
            connectionManager = scope.get(),
            application = scope.get(),
            systemAPI = scope.get(),
        )
    }
}
