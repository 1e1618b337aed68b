/*
 * Builds a GetDeviceProfileUseCase from the scope's ProfileRepository and SavePillowUseCase, in
 * that constructor order. Resolving SavePillowUseCase runs its own definition first, and a missing
 * definition makes invoke throw.
 */
package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.domain.repository.ProfileRepository
import com.prilazo.alto.launcher.domain.usecase.device.SavePillowUseCase
import com.prilazo.alto.launcher.domain.usecase.profile.GetDeviceProfileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetDeviceProfileUseCaseFactory : (Scope, ParametersHolder) ->
    GetDeviceProfileUseCase {
  override fun invoke(scope: Scope, params: ParametersHolder): GetDeviceProfileUseCase =
      GetDeviceProfileUseCase(
    scope.get<ProfileRepository>(),
    scope.get<SavePillowUseCase>(),
  )
}
