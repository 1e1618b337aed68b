package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.domain.repository.ProfileRepository
import com.prilazo.alto.launcher.domain.usecase.profile.GetPatientProfileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for GetPatientProfileUseCase; it takes ProfileRepository from the scope and has no
 * use for passed parameters.
 */
internal class GetPatientProfileUseCaseFactory : (Scope, ParametersHolder) ->
    GetPatientProfileUseCase {
  override fun invoke(p1: Scope, p2: ParametersHolder): GetPatientProfileUseCase =
      GetPatientProfileUseCase(
    p1.get<ProfileRepository>(),
  )
}
