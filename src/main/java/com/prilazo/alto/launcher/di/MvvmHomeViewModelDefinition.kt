/*
 * Builds a HomeViewModel for Koin by resolving eighteen collaborators from the requesting scope
 * and passing them straight to the constructor. The collaborators cover connection state and
 * connection info, permissions, two authorization-state use cases, four profile use cases, device
 * settings, firmware info, Wi-Fi, the service controller, application mode, home configuration,
 * activities, serial access and profiles. Each invocation constructs a new instance. No
 * collaborator is created here; all of them come from the scope.
 */
package com.prilazo.alto.launcher.di

import androidx.lifecycle.ViewModel
import com.prilazo.alto.launcher.component.connector.serial.SerialManager
import com.prilazo.alto.launcher.component.manager.applications.ApplicationModeManager
import com.prilazo.alto.launcher.component.manager.connection.wifi.WifiController
import com.prilazo.alto.launcher.component.manager.permission.PrilazoPermissionManager
import com.prilazo.alto.launcher.component.profile.ProfileManager
import com.prilazo.alto.launcher.domain.usecase.auth.state.GetAuthorizationStateUseCase
import com.prilazo.alto.launcher.domain.usecase.auth.state.GetAuthorizationWithProfileStateUseCase
import com.prilazo.alto.launcher.domain.usecase.device.GetDeviceSettingsUseCase
import com.prilazo.alto.launcher.domain.usecase.fota.FetchFirmwareInfoUseCase
import com.prilazo.alto.launcher.domain.usecase.profile.GetBrowserIptvProfileUseCase
import com.prilazo.alto.launcher.domain.usecase.profile.GetDeviceProfileUseCase
import com.prilazo.alto.launcher.domain.usecase.profile.GetPatientProfileUseCase
import com.prilazo.alto.launcher.domain.usecase.profile.GetSignageProfileUseCase
import com.prilazo.alto.launcher.ui.home.HomeConfiguration
import com.prilazo.alto.launcher.ui.home.HomeViewModel
import com.prilazo.alto.launcher.ui.main.ServiceController
import com.prilazo.net.components.ConnectionInfo
import com.prilazo.net.components.ConnectionManager
import com.prilazo.utils.applications.ActivitiesManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MvvmHomeViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {
    /**
     * Arguments match HomeViewModel's constructor by position, so this order must follow its
     * parameter list when either side changes. Any type here without a binding visible from this
     * scope makes its get call fail when the view model is created.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel = HomeViewModel(
        scope.get<ConnectionManager>(),
        scope.get<PrilazoPermissionManager>(),
        scope.get<GetAuthorizationWithProfileStateUseCase>(),
        scope.get<GetAuthorizationStateUseCase>(),
        scope.get<GetDeviceProfileUseCase>(),
        scope.get<GetBrowserIptvProfileUseCase>(),
        scope.get<GetSignageProfileUseCase>(),
        scope.get<GetPatientProfileUseCase>(),
        scope.get<GetDeviceSettingsUseCase>(),
        scope.get<FetchFirmwareInfoUseCase>(),
        scope.get<WifiController>(),
        scope.get<ServiceController>(),
        scope.get<ApplicationModeManager>(),
        scope.get<HomeConfiguration>(),
        scope.get<ActivitiesManager>(),
        scope.get<SerialManager>(),
        scope.get<ProfileManager>(),
        scope.get<ConnectionInfo>()
    )
}
