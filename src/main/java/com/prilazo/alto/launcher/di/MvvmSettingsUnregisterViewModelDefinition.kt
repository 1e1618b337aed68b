/*
 * Builds a SettingsUnregisterViewModel for Koin with the scope's ConnectionManager, the
 * unregister-device and clear-device-profile use cases, and the ServiceController.
 */
package com.prilazo.alto.launcher.di

import androidx.lifecycle.ViewModel
import com.prilazo.alto.launcher.domain.usecase.auth.UnregisterDeviceUseCase
import com.prilazo.alto.launcher.domain.usecase.profile.ClearDeviceProfileUseCase
import com.prilazo.alto.launcher.ui.main.ServiceController
import com.prilazo.alto.launcher.ui.settings.unregister.SettingsUnregisterViewModel
import com.prilazo.net.components.ConnectionManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MvvmSettingsUnregisterViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {
    /**
     * The four dependencies are passed by position in constructor order. Each scope.get call fails
     * if its type has no binding visible from this scope.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel = SettingsUnregisterViewModel(
        scope.get<ConnectionManager>(),
        scope.get<UnregisterDeviceUseCase>(),
        scope.get<ClearDeviceProfileUseCase>(),
        scope.get<ServiceController>()
    )
}
