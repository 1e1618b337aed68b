/*
 * Supplies a GetAvailableUpgradesUseCase by pulling the OTARepository out of the Koin scope at
 * invoke time. The ParametersHolder is accepted only to match the function type and is never read.
 */
package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.domain.repository.OTARepository
import com.prilazo.alto.launcher.domain.usecase.upgrade.GetAvailableUpgradesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetAvailableUpgradesUseCaseFactory : (Scope, ParametersHolder) ->
    GetAvailableUpgradesUseCase {
  override fun invoke(scope: Scope, params: ParametersHolder): GetAvailableUpgradesUseCase =
      GetAvailableUpgradesUseCase(
    scope.get<OTARepository>(),
  )
}
