/*
 * Creates a FetchADBKeysUseCase from the ADBRepository found in the Koin scope and ignores any
 * passed parameters. If no repository is registered, scope.get throws.
 */
package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.domain.repository.ADBRepository
import com.prilazo.alto.launcher.domain.usecase.file.FetchADBKeysUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FetchADBKeysUseCaseFactory : (Scope, ParametersHolder) -> FetchADBKeysUseCase {
  override fun invoke(scope: Scope, params: ParametersHolder): FetchADBKeysUseCase = FetchADBKeysUseCase(
    scope.get<ADBRepository>(),
  )
}
