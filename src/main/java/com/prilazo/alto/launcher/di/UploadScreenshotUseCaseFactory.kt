/*
 * Supplies an UploadScreenshotUseCase by resolving FileRepository from the Koin scope when
 * invoked. With one dependency and no parameters read, the result depends solely on scope
 * registrations.
 */
package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.domain.repository.FileRepository
import com.prilazo.alto.launcher.domain.usecase.file.capture.UploadScreenshotUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class UploadScreenshotUseCaseFactory : (Scope, ParametersHolder) -> UploadScreenshotUseCase
    {
  override fun invoke(scope: Scope, params: ParametersHolder): UploadScreenshotUseCase =
      UploadScreenshotUseCase(
    scope.get<FileRepository>(),
  )
}
