/*
 * Builds a fresh DateTimeViewModel each time Koin invokes this definition, taking its single
 * ConnectionManager dependency from the scope that resolves it.
 */
package com.prilazo.alto.launcher.di

import androidx.lifecycle.ViewModel
import com.prilazo.alto.launcher.ui.home.DateTimeViewModel
import com.prilazo.net.components.ConnectionManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MvvmDateTimeViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel = DateTimeViewModel(
        scope.get<ConnectionManager>()
    )
}
