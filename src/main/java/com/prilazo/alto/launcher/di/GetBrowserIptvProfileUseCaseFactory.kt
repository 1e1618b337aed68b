/*
 * Constructs a GetBrowserIptvProfileUseCase around the ProfileRepository resolved from the scope
 * passed to invoke. The class holds no state of its own, so one instance can serve every
 * resolution.
 */
package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.domain.repository.ProfileRepository
import com.prilazo.alto.launcher.domain.usecase.profile.GetBrowserIptvProfileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetBrowserIptvProfileUseCaseFactory : (Scope, ParametersHolder) ->
    GetBrowserIptvProfileUseCase {
  override fun invoke(scope: Scope, params: ParametersHolder): GetBrowserIptvProfileUseCase =
      GetBrowserIptvProfileUseCase(
    scope.get<ProfileRepository>(),
  )
}
