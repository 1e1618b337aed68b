package com.prilazo.alto.launcher.domain.usecase.notification

import com.prilazo.alto.launcher.domain.repository.DeviceRepository
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase

/**
 * Reads the notification from the repository; the param is ignored and may be null.
 */
class GetNotificationEntityUseCase(private val repository: DeviceRepository): AsyncUseCase() {
    override suspend fun execute(param: UseCase.Params?): Any {
        return repository.getNotification()
    }
}
