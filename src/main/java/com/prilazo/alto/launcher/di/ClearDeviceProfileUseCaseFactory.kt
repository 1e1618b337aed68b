/*
 * Builds a ClearDeviceProfileUseCase for Koin by resolving its ProfileRepository from the given
 * scope. The ParametersHolder goes unused, so no call-site arguments affect the result.
 */
package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.domain.repository.ProfileRepository
import com.prilazo.alto.launcher.domain.usecase.profile.ClearDeviceProfileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ClearDeviceProfileUseCaseFactory : (Scope, ParametersHolder) ->
    ClearDeviceProfileUseCase {
  override fun invoke(scope: Scope, params: ParametersHolder): ClearDeviceProfileUseCase =
      ClearDeviceProfileUseCase(
    scope.get<ProfileRepository>(),
  )
}
