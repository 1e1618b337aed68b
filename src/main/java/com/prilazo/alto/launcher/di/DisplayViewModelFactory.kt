/*
 * Builds a DisplayViewModel for Koin from the connection manager resolved in the calling scope;
 * Koin's get fails if no definition of that type is reachable.
 */
package com.prilazo.alto.launcher.di

import androidx.lifecycle.ViewModel

import com.prilazo.alto.launcher.ui.settings.system.display.DisplayViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DisplayViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        return DisplayViewModel(
            connectionManager = scope.get(),
        )
    }
}
