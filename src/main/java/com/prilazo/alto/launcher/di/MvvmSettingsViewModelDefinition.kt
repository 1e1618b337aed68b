/*
 * Builds a new SettingsViewModel each time Koin invokes this definition, supplying only the
 * ConnectionManager resolved from the scope that requests it.
 */
package com.prilazo.alto.launcher.di

import androidx.lifecycle.ViewModel
import com.prilazo.alto.launcher.ui.settings.settings.SettingsViewModel
import com.prilazo.net.components.ConnectionManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MvvmSettingsViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel = SettingsViewModel(
        scope.get<ConnectionManager>()
    )
}
