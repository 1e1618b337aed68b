/*
 * Builds a SettingsRegisterViewModel for Koin from eight dependencies in the requesting scope.
 * They cover connection state and info, the device registration, server validation and device info
 * use cases, a DeviceInfoProvider, the ServiceController and the Application.
 */
package com.prilazo.alto.launcher.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.prilazo.alto.launcher.domain.usecase.auth.RegisterDeviceUseCase
import com.prilazo.alto.launcher.domain.usecase.device.GetDeviceInfoUseCase
import com.prilazo.alto.launcher.domain.usecase.verifi.GetValidServerUseCase
import com.prilazo.alto.launcher.ui.main.ServiceController
import com.prilazo.alto.launcher.ui.settings.register.SettingsRegisterViewModel
import com.prilazo.net.components.ConnectionInfo
import com.prilazo.net.components.ConnectionManager
import com.prilazo.network.provider.DeviceInfoProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MvvmSettingsRegisterViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {
    /**
     * The Application is resolved like any other binding, so it must be registered in Koin.
     * Arguments go in constructor order, and a missing type fails at creation.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel = SettingsRegisterViewModel(
        scope.get<ConnectionManager>(),
        scope.get<RegisterDeviceUseCase>(),
        scope.get<GetValidServerUseCase>(),
        scope.get<GetDeviceInfoUseCase>(),
        scope.get<DeviceInfoProvider>(),
        scope.get<ServiceController>(),
        scope.get<Application>(),
        scope.get<ConnectionInfo>()
    )
}
