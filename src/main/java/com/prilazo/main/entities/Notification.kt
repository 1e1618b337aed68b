package com.prilazo.main.entities

/**
 * Each subtype forwards its payload as the notification and its message unchanged to Notify.
 */
sealed class Notification(
    notification: String,
    message: String
) : SocketAction.Notify(notification, message) {
    data class Message(val notify: String, val message: String) : Notification(notify, message)

    data class Feedback(val feedback: String, val message: String) : Notification(feedback, message)

    data class Task(val task: String, val message: String) : Notification(task, message)

    data class Video(val video: String, val message: String) : Notification(video, message)
}
