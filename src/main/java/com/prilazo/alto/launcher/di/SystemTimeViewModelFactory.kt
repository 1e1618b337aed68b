/*
 * Creates a SystemTimeViewModel for Koin, passing the connection manager, NTP manager and time
 * manager resolved from the invoking scope.
 */
package com.prilazo.alto.launcher.di

import androidx.lifecycle.ViewModel

import com.prilazo.alto.launcher.ui.settings.system.time.SystemTimeViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SystemTimeViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope : Scope, parameters: ParametersHolder): ViewModel {
        // Each invoke builds a fresh instance, so any reuse has to come from whatever calls this
        // factory.
        return SystemTimeViewModel(
            connectionManager = scope.get(),
            ntpManager = scope.get(),
            timeManager = scope.get()
        )
    }
}
