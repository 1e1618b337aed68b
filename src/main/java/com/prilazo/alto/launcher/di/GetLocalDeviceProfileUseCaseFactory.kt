/*
 * Produces a GetLocalDeviceProfileUseCase wired to the ProfileRepository looked up in the Koin
 * scope. Each invoke call constructs a fresh use case, while sharing of the repository depends on
 * how it is registered.
 */
package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.domain.repository.ProfileRepository
import com.prilazo.alto.launcher.domain.usecase.profile.GetLocalDeviceProfileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetLocalDeviceProfileUseCaseFactory : (Scope, ParametersHolder) ->
    GetLocalDeviceProfileUseCase {
  override fun invoke(scope: Scope, params: ParametersHolder): GetLocalDeviceProfileUseCase =
      GetLocalDeviceProfileUseCase(
    scope.get<ProfileRepository>(),
  )
}
