/*
 * A contract for types that supply a Notification and dismiss notifications by integer id, plus
 * one shared id constant.
 */
package com.prilazo.main.notification

import android.app.Notification

interface NotificationProducer {

    val notification: Notification
    fun dismissNotification(id: Int)
    companion object {
        const val NOTIFICATION_SERVICE_ID = 1000
    }
}
