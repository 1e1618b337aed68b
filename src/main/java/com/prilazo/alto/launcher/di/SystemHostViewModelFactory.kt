/*
 * Builds a SystemHostViewModel from a Koin scope; the passed parameters are unused.
 */
package com.prilazo.alto.launcher.di

import androidx.lifecycle.ViewModel
import com.prilazo.alto.launcher.ui.settings.system.host.SystemHostViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SystemHostViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // The single dependency is resolved from the scope by the constructor's parameter type.
        return SystemHostViewModel(scope.get())
    }
}
