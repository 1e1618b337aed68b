/*
 * Creates a GetTokenUseCase from the TokenRepository resolved in the given Koin scope. The
 * ParametersHolder argument is unused, and a missing repository definition makes scope.get throw.
 */
package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.domain.repository.TokenRepository
import com.prilazo.alto.launcher.domain.usecase.auth.GetTokenUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetTokenUseCaseFactory : (Scope, ParametersHolder) -> GetTokenUseCase {
  override fun invoke(scope: Scope, params: ParametersHolder): GetTokenUseCase = GetTokenUseCase(
    scope.get<TokenRepository>(),
  )
}
