/*
 * Supplies the ongoing service notification that NotificationProducer asks for, and cancels
 * notifications by ID. Each read of the notification property first registers the service channel.
 * It then builds a high-priority notification that is not cancelled when tapped, whose tap and
 * full-screen intents both open MainActivity.
 */
package com.prilazo.alto.launcher.component.manager.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.prilazo.alto.launcher.R
import com.prilazo.alto.launcher.ui.main.MainActivity
import com.prilazo.main.notification.NotificationProducer

internal class AltoNotificationManager(
    private val context: Context
) : NotificationProducer {

    override val notification: Notification get() {
        // Runs on every read of the property. Creating a channel whose ID already exists does not
        // make a second channel.
        createNotificationChannel(
            context,
            CHANNEL_SERVICE_ID,
            CHANNEL_NAME
        )

        val pendingIntent = getPendingIntent()

        return NotificationCompat.Builder(context, CHANNEL_SERVICE_ID)
            .setContentTitle(context.getString(R.string.app_name))
            .setCategory(Notification.CATEGORY_SERVICE)
            .setOngoing(true)
            .setSmallIcon(R.drawable.ic_notification)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setFullScreenIntent(pendingIntent, true)
            .setContentIntent(pendingIntent)
            .setAutoCancel(false)
            .build()
    }

    private fun createNotificationChannel(
        context: Context,
        channelID: String,
        channelName: String
    ) {
        // The nullable cast lets a missing service skip channel creation instead of throwing.
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

        val channel =
            NotificationChannel(channelID, channelName, NotificationManager.IMPORTANCE_DEFAULT)
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        channel.description = ""
        channel.setShowBadge(false)
        channel.enableVibration(false)

        notificationManager?.createNotificationChannel(channel)
    }

    private fun getPendingIntent(): PendingIntent {
        val intent = Intent(context, MainActivity::class.java)

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls reuse one PendingIntent and
        // update it, rather than piling up new ones.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    override fun dismissNotification(id: Int) {
        // Any exception, including a failed cast to NotificationManager, is swallowed, so
        // dismissing never throws to the caller.
        runCatching {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(id) // Cancel notification using notification ID
        }
    }

    private companion object {
        private const val CHANNEL_SERVICE_ID = "alto_service_id"
        private const val CHANNEL_NAME = "Alto service"
    }
}
