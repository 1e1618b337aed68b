/*
 * Invoking puts the given notification text on the current entity, saves it, and then shows the
 * display message through the base action.
 */
package com.prilazo.alto.launcher.component.connectible.action.actions.notification

class FeedbackAction(
    private val notification: String,
    displayMessage: String,
) : BaseNotificationAction(displayMessage) {
    override suspend fun invoke() {
        getNotificationEntity().let {
            it.notification = notification
            insertNotificationEntity(it)
        }
        super.invoke()
    }
}
