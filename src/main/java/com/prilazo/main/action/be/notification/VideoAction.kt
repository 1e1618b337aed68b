/*
 * Video notification action: reads the stored notification entity, replaces its notification text
 * with the given one and stores it back, while displayMessage goes through the base class.
 */
package com.prilazo.main.action.be.notification

import com.prilazo.alto.launcher.domain.usecase.notification.GetNotificationEntityUseCase
import com.prilazo.alto.launcher.domain.usecase.notification.InsertNotificationEntityUseCase

class VideoAction(
    getNotificationEntityUseCase: GetNotificationEntityUseCase,
    insertNotificationEntityUseCase: InsertNotificationEntityUseCase
) : BaseNotificationAction(getNotificationEntityUseCase, insertNotificationEntityUseCase) {

    override suspend fun execute(notification: String, displayMessage: String) {
        val notificationEntity = getNotificationEntity()
        // Only the text is replaced; notificationCount and any other fields are stored back
        // exactly as they were read.
        notificationEntity.notification = notification
        insertNotificationEntity(notificationEntity)
    }

    override fun toString(): String = "VideoAction"

}
