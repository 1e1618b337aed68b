package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.domain.repository.ProfileRepository
import com.prilazo.alto.launcher.domain.usecase.profile.ClearDeviceProfileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds ClearDeviceProfileUseCase from the scope's ProfileRepository; resolution fails at invoke
 * time if no ProfileRepository is registered.
 */
internal class ClearDeviceProfileUseCaseFactory : (Scope, ParametersHolder) ->
    ClearDeviceProfileUseCase {
  override fun invoke(p1: Scope, p2: ParametersHolder): ClearDeviceProfileUseCase =
      ClearDeviceProfileUseCase(
    p1.get<ProfileRepository>(),
  )
}
