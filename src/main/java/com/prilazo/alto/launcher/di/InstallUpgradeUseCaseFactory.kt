/*
 * Builds an InstallUpgradeUseCase around the OTARepository resolved from the scope.
 * GetAvailableUpgradesUseCaseFactory resolves the same repository, so both use cases share it
 * whenever it is registered as a single instance.
 */
package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.domain.repository.OTARepository
import com.prilazo.alto.launcher.domain.usecase.upgrade.InstallUpgradeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class InstallUpgradeUseCaseFactory : (Scope, ParametersHolder) -> InstallUpgradeUseCase {
  override fun invoke(scope: Scope, params: ParametersHolder): InstallUpgradeUseCase =
      InstallUpgradeUseCase(
    scope.get<OTARepository>(),
  )
}
