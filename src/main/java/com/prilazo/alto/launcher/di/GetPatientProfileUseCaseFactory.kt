/*
 * Creates a GetPatientProfileUseCase by resolving ProfileRepository from the scope handed over by
 * Koin. Parameters supplied at injection time are ignored, so callers cannot override the
 * repository.
 */
package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.domain.repository.ProfileRepository
import com.prilazo.alto.launcher.domain.usecase.profile.GetPatientProfileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetPatientProfileUseCaseFactory : (Scope, ParametersHolder) ->
    GetPatientProfileUseCase {
  override fun invoke(scope: Scope, params: ParametersHolder): GetPatientProfileUseCase =
      GetPatientProfileUseCase(
    scope.get<ProfileRepository>(),
  )
}
