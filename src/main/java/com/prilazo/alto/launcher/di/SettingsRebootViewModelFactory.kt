/*
 * Supplies Koin with a SettingsRebootViewModel built from the connection manager and reboot action
 * found in the given scope.
 */
package com.prilazo.alto.launcher.di

import androidx.lifecycle.ViewModel

import com.prilazo.alto.launcher.ui.settings.reboot.SettingsRebootViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SettingsRebootViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope : Scope, parameters: ParametersHolder): ViewModel {
        // Named arguments tie each resolved instance to its parameter, and that parameter's
        // declared type decides what each get() requests.
        return SettingsRebootViewModel(
            connectionManager = scope.get(),
            rebootAction = scope.get()
        )
    }
}
