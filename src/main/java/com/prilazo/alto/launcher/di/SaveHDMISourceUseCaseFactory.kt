package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.domain.repository.DeviceRepository
import com.prilazo.alto.launcher.domain.usecase.device.SaveHDMISourceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for SaveHDMISourceUseCase; only DeviceRepository is taken from the scope, and the
 * parameters holder goes unused.
 */
internal class SaveHDMISourceUseCaseFactory : (Scope, ParametersHolder) -> SaveHDMISourceUseCase {
  override fun invoke(p1: Scope, p2: ParametersHolder): SaveHDMISourceUseCase =
      SaveHDMISourceUseCase(
    p1.get<DeviceRepository>(),
  )
}
