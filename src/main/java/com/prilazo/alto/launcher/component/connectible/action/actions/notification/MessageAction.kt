/*
 * Invoking sets the notification text, raises notificationCount by one (2 becomes 3), saves the
 * entity, and then shows the display message.
 */
package com.prilazo.alto.launcher.component.connectible.action.actions.notification

class MessageAction(
    private val notification: String,
    displayMessage: String,
) : BaseNotificationAction(displayMessage) {
    override suspend fun invoke() {
        getNotificationEntity().let {
            it.notification = notification
            it.notificationCount += 1
            insertNotificationEntity(it)
        }
        super.invoke()
    }
}
