/*
 * Constructs a SaveAudioSourceUseCase from the DeviceRepository in the Koin scope. Resolution
 * happens on each invoke, so the repository must be registered before this use case is first
 * requested.
 */
package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.domain.repository.DeviceRepository
import com.prilazo.alto.launcher.domain.usecase.device.SaveAudioSourceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SaveAudioSourceUseCaseFactory : (Scope, ParametersHolder) -> SaveAudioSourceUseCase {
  override fun invoke(scope: Scope, params: ParametersHolder): SaveAudioSourceUseCase =
      SaveAudioSourceUseCase(
    scope.get<DeviceRepository>(),
  )
}
