/*
 * Reads the stored NotificationEntity through the device repository and returns the Either it
 * produces unchanged.
 */
package com.prilazo.alto.launcher.domain.usecase.notification

import com.prilazo.alto.launcher.domain.repository.DeviceRepository
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase
import com.prilazo.alto.launcher.domain.entities.notification.NotificationEntity
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

class GetNotificationEntityUseCase(private val repository: DeviceRepository): AsyncUseCase<NotificationEntity>() {
    /**
     * The parameter is never read, so callers may pass null.
     */
    override suspend fun execute(param: UseCase.Params?): Either<Failure, NotificationEntity> {
        return repository.getNotification()
    }
}
