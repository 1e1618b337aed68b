/*
 * Message notification action: like the other notification actions it reads, updates and stores
 * the notification entity, and it also raises the stored notificationCount by one on each call.
 */
package com.prilazo.main.action.be.notification

import com.prilazo.alto.launcher.domain.usecase.notification.GetNotificationEntityUseCase
import com.prilazo.alto.launcher.domain.usecase.notification.InsertNotificationEntityUseCase

class MessageAction(
    getNotificationEntityUseCase: GetNotificationEntityUseCase,
    insertNotificationEntityUseCase: InsertNotificationEntityUseCase
) : BaseNotificationAction(getNotificationEntityUseCase, insertNotificationEntityUseCase) {

    override suspend fun execute(notification: String, displayMessage: String) {
        val notificationEntity = getNotificationEntity()
        notificationEntity.notification = notification
        // Read-modify-write: a stored count of 2 becomes 3 after this call; if the read failed,
        // counting starts from whatever count a fresh NotificationEntity holds.
        notificationEntity.notificationCount += 1
        insertNotificationEntity(notificationEntity)
    }

    override fun toString(): String = "MessageAction"
}
