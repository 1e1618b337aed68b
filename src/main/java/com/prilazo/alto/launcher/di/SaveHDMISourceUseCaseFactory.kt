/*
 * Creates a SaveHDMISourceUseCase wired to the scope's DeviceRepository, resolved the same way as
 * in SaveAudioSourceUseCaseFactory. The ParametersHolder is ignored, and each call builds a new
 * instance.
 */
package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.domain.repository.DeviceRepository
import com.prilazo.alto.launcher.domain.usecase.device.SaveHDMISourceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SaveHDMISourceUseCaseFactory : (Scope, ParametersHolder) -> SaveHDMISourceUseCase {
  override fun invoke(scope: Scope, params: ParametersHolder): SaveHDMISourceUseCase =
      SaveHDMISourceUseCase(
    scope.get<DeviceRepository>(),
  )
}
