/*
 * Invoking replaces the stored notification text without changing its count, saves the entity, and
 * then shows the display message.
 */
package com.prilazo.alto.launcher.component.connectible.action.actions.notification

class TaskAction(private val notification: String, displayMessage: String) : BaseNotificationAction(displayMessage) {
    override suspend fun invoke() {
        getNotificationEntity().let {
            it.notification = notification
            insertNotificationEntity(it)
        }
        super.invoke()
    }
}
