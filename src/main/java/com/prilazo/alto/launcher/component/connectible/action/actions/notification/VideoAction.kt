/*
 * Writes this action's notification string onto the entity from getNotificationEntity, inserts
 * that entity, then runs the base invoke.
 */
package com.prilazo.alto.launcher.component.connectible.action.actions.notification

class VideoAction(private val notification: String, displayMessage: String): BaseNotificationAction(displayMessage) {
    override suspend fun invoke() {
        val notificationEntity = getNotificationEntity()
        notificationEntity.notification = this.notification
        insertNotificationEntity(notificationEntity)
        super.invoke()
    }
}
