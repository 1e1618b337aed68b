/*
 * Closed set of notification kinds. Each data class keeps two strings and passes them up to
 * ConnectibleActionEntity.Notify, the first as notification and the second as message.
 */
package com.prilazo.alto.launcher.domain.entities.connectable.action

sealed class Notification(
    notification: String,
    message: String
) : ConnectibleActionEntity.Notify(notification, message) {
    /**
     * A `when` expression over Notification must cover all four subclasses.
     */
    data class Message(
        val notify: String,
        val message: String
    ) : Notification(notify, message)

    data class Feedback(
        val feedback: String,
        val message: String
    ) : Notification(feedback, message)

    data class Task(
        val task: String,
        val message: String
    ) : Notification(task, message)

    data class Video(
        val video: String,
        val message: String
    ) : Notification(video, message)
}
