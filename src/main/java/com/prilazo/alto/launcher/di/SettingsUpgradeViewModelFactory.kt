/*
 * Builds a SettingsUpgradeViewModel from a Koin scope, ignoring the passed parameters.
 */
package com.prilazo.alto.launcher.di

import androidx.lifecycle.ViewModel
import com.prilazo.alto.launcher.ui.settings.upgrade.SettingsUpgradeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SettingsUpgradeViewModelFactory() : Function2<Scope, ParametersHolder, ViewModel> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // Each scope.get() resolves one argument by its inferred type; all three must be
        // registered in the scope.
        return SettingsUpgradeViewModel(scope.get(), scope.get(), scope.get())
    }
}
