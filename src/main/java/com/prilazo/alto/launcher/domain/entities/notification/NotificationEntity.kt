/*
 * Mutable notification record that defaults to empty text, read state, and -1 for the timestamp
 * and both counts.
 */
package com.prilazo.alto.launcher.domain.entities.notification

data class NotificationEntity(
    var notification: String = "",
    var isRead: Boolean = true,
    var timestamp: Long = -1,
    var notificationCount: Int = -1,
    var messageCount: Int = -1
)
