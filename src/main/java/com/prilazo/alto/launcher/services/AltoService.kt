package com.prilazo.alto.launcher.services

import android.app.Service
import android.content.Intent
import android.os.Binder
import com.prilazo.alto.launcher.services.job.ConnectibleServiceJob
import com.prilazo.main.notification.NotificationProducer
import com.prilazo.main.socket.AltoSessionImpl
import org.koin.android.ext.android.inject

/** Keeps the server session: a foreground service that connects the socket and runs its jobs. */
class AltoService : Service() {

    private val notificationProducer: NotificationProducer by inject()
    private val connectibleServiceJob: ConnectibleServiceJob by inject()
    internal val session: AltoSessionImpl by inject()

    override fun onCreate() {
        super.onCreate()
        startForeground(NotificationProducer.NOTIFICATION_SERVICE_ID, notificationProducer.notification)
        session.connect()
        connectibleServiceJob.start()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int) = START_STICKY

    override fun onBind(intent: Intent?) = ServiceBinder()

    override fun onDestroy() {
        connectibleServiceJob.stop()
        session.disconnect()
        super.onDestroy()
    }

    inner class ServiceBinder : Binder() {
        val service: AltoService get() = this@AltoService
    }
}
