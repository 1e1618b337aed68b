/*
 * Returns a new GetSignageProfileUseCase backed by the scope's ProfileRepository. The class
 * implements Koin's definition function type, so an instance of it can be registered as the
 * definition body.
 */
package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.domain.repository.ProfileRepository
import com.prilazo.alto.launcher.domain.usecase.profile.GetSignageProfileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetSignageProfileUseCaseFactory : (Scope, ParametersHolder) ->
    GetSignageProfileUseCase {
  override fun invoke(scope: Scope, params: ParametersHolder): GetSignageProfileUseCase =
      GetSignageProfileUseCase(
    scope.get<ProfileRepository>(),
  )
}
