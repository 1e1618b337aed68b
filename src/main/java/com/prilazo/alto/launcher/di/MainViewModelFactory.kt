/*
 * Creates a MainViewModel for Koin from the scope it is invoked in.
 */
package com.prilazo.alto.launcher.di

import androidx.lifecycle.ViewModel

import com.prilazo.alto.launcher.ui.main.MainViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MainViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope : Scope, parameters: ParametersHolder): ViewModel {
        // Each scope.get() infers its type from the constructor parameter, so the connection
        // manager and service controller must both be registered and visible from that scope.
        return MainViewModel(
            connectionManager = scope.get(),
            serviceController = scope.get()
        )
    }
}
