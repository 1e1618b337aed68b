/*
 * Builds an InstallUpdateUseCase around the FirmwareRepository taken from the Koin scope. It is
 * distinct from InstallUpgradeUseCaseFactory, which resolves OTARepository instead.
 */
package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.domain.repository.FirmwareRepository
import com.prilazo.alto.launcher.domain.usecase.fota.InstallUpdateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class InstallUpdateUseCaseFactory : (Scope, ParametersHolder) -> InstallUpdateUseCase {
  override fun invoke(scope: Scope, params: ParametersHolder): InstallUpdateUseCase = InstallUpdateUseCase(
    scope.get<FirmwareRepository>(),
  )
}
