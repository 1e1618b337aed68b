package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.domain.repository.DeviceRepository
import com.prilazo.alto.launcher.domain.usecase.device.SaveAudioSourceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for SaveAudioSourceUseCase; it shares the DeviceRepository lookup with the HDMI
 * factory and ignores parameters.
 */
internal class SaveAudioSourceUseCaseFactory : (Scope, ParametersHolder) -> SaveAudioSourceUseCase {
  override fun invoke(p1: Scope, p2: ParametersHolder): SaveAudioSourceUseCase =
      SaveAudioSourceUseCase(
    p1.get<DeviceRepository>(),
  )
}
