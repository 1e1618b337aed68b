/*
 * Feedback notification action: reads the stored notification entity, puts the given notification
 * text into it and stores it back, while the base class handles displayMessage.
 */
package com.prilazo.main.action.be.notification

import com.prilazo.alto.launcher.domain.usecase.notification.GetNotificationEntityUseCase
import com.prilazo.alto.launcher.domain.usecase.notification.InsertNotificationEntityUseCase

class FeedbackAction(
    getNotificationEntityUseCase: GetNotificationEntityUseCase,
    insertNotificationEntityUseCase: InsertNotificationEntityUseCase
) : BaseNotificationAction(getNotificationEntityUseCase, insertNotificationEntityUseCase) {

    override suspend fun execute(notification: String, displayMessage: String) {
        val notificationEntity = getNotificationEntity()
        // Only the text changes here; unlike MessageAction, notificationCount stays as read, so
        // repeated feedback never adds to the count.
        notificationEntity.notification = notification
        insertNotificationEntity(notificationEntity)
    }

    override fun toString(): String = "FeedbackAction"
}
