/*
 * Assembles a GetAuthorizationWithProfileStateUseCase from four dependencies resolved out of the
 * Koin scope: two repositories and two other use cases.
 */
package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.domain.repository.AuthorizationRepository
import com.prilazo.alto.launcher.domain.repository.TokenRepository
import com.prilazo.alto.launcher.domain.usecase.auth.state.GetAuthorizationWithProfileStateUseCase
import com.prilazo.alto.launcher.domain.usecase.device.SaveDeviceInfoUseCase
import com.prilazo.alto.launcher.domain.usecase.profile.GetDeviceProfileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetAuthorizationWithProfileStateUseCaseFactory : (Scope, ParametersHolder) ->
    GetAuthorizationWithProfileStateUseCase {
  /**
   * Arguments go to the constructor by position, so their order must match its parameters. The two
   * use cases also come from the scope, so their own definitions run before this constructor is
   * called.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetAuthorizationWithProfileStateUseCase =
      GetAuthorizationWithProfileStateUseCase(
    scope.get<AuthorizationRepository>(),
    scope.get<TokenRepository>(),
    scope.get<GetDeviceProfileUseCase>(),
    scope.get<SaveDeviceInfoUseCase>(),
  )
}
