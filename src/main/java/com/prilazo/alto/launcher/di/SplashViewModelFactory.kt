/*
 * Assembles a SplashViewModel from ten scope-resolved dependencies: connectivity, downloads,
 * device ownership, settings updates, authorization state, auto start, device info, service
 * control, time and connection info.
 */
package com.prilazo.alto.launcher.di

import androidx.lifecycle.ViewModel

import com.prilazo.alto.launcher.ui.splash.SplashViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SplashViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope : Scope, parameters: ParametersHolder): ViewModel {
        // Lookups run in argument order, and a missing definition for any one of them stops
        // construction before the ViewModel exists.
        return SplashViewModel(
            connectionManager = scope.get(),
            downloadWorker = scope.get(),
            deviceOwnerManager = scope.get(),
            updateSettingsUseCase = scope.get(),
            getAuthorizationStateUseCase = scope.get(),
            autoStartDispatcher = scope.get(),
            deviceInfoProvider = scope.get(),
            serviceController = scope.get(),
            timeManager = scope.get(),
            connectionInfo = scope.get()
        )
    }
}
