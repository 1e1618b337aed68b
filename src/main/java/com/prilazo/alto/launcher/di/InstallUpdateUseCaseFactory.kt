package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.domain.repository.FirmwareRepository
import com.prilazo.alto.launcher.domain.usecase.fota.InstallUpdateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for InstallUpdateUseCase; the parameters holder is ignored, and the repository is
 * resolved from the given scope.
 */
internal class InstallUpdateUseCaseFactory : (Scope, ParametersHolder) -> InstallUpdateUseCase {
  override fun invoke(p1: Scope, p2: ParametersHolder): InstallUpdateUseCase = InstallUpdateUseCase(
    p1.get<FirmwareRepository>(),
  )
}
