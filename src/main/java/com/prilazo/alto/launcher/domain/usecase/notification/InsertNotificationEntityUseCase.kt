/*
 * Saves a notification through the device repository, taking the entity out of a
 * NotificationParam.
 */
package com.prilazo.alto.launcher.domain.usecase.notification

import com.prilazo.alto.launcher.domain.entities.notification.NotificationParam
import com.prilazo.alto.launcher.domain.repository.DeviceRepository
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

class InsertNotificationEntityUseCase(private val repository: DeviceRepository): AsyncUseCase<Unit>() {
    override suspend fun execute(param: UseCase.Params?): Either<Failure, Unit> {
        // Only a NotificationParam reaches saveNotification; null or any other type throws
        // IllegalArgumentException instead of returning a Failure, so the error reaches the caller
        // as an exception.
        return if(param is NotificationParam){
            repository.saveNotification(param.notificationEntity)
        }else throw IllegalArgumentException()
    }
}
