/*
 * Creates a SettingsAdvancedViewModel from four dependencies taken from the Koin scope, building a
 * new instance on every invocation.
 */
package com.prilazo.alto.launcher.di

import androidx.lifecycle.ViewModel

import com.prilazo.alto.launcher.ui.settings.advanced.SettingsAdvancedViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SettingsAdvancedViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope : Scope, parameters: ParametersHolder): ViewModel {
        // These lookups pass no qualifier, so each one matches the unqualified definition for the
        // update use cases, connection manager and file manager types.
        return SettingsAdvancedViewModel(
            connectionManager = scope.get(),
            checkAndInstallUpdateUseCase = scope.get(),
            installUpdateUseCase = scope.get(),
            fileManager = scope.get()
        )
    }
}
