/*
 * Keeps one Messenger link to the firmware service and sends it Bundles as messages. bindService
 * stores an optional Bundle and starts binding, and onServiceConnected builds the Messenger and
 * sends that stored Bundle once, so a request can be queued before the link exists. isConnected
 * only checks whether a Messenger is held, which onServiceDisconnected and unbindService clear.
 */
package com.prilazo.alto.launcher.component.service

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import com.prilazo.alto.launcher.component.service.fota.FirmwareServiceAction
import com.prilazo.utils.system.SystemAPI

class ServiceConnectionBinder(
    private val systemAPI: SystemAPI
) : ServiceConnection {
    private var messenger: Messenger? = null
    private var bindedContext: Context? = null
    private var precachedMessage: Bundle? = null

    // Overriding the service callbacks
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        messenger = Messenger(service)
        precachedMessage?.let {
            sendMessage(it)
            precachedMessage = null
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        this.messenger = null
    }

    fun isConnected() = messenger != null

    /**
     * Does nothing while connected, so the Bundle is only kept when a new bind starts; the
     * HeartBeat intent merely targets the service component, and the request itself travels in the
     * Bundle.
     */
    fun bindService(context: Context, action: Bundle? = null) {
        if (! isConnected()) {
            precachedMessage = action
            bindedContext = context
            systemAPI.bindServiceAsUser(context, FirmwareServiceAction.HeartBeat.intent(), this)
        }
    }

    fun unbindService(context: Context) {
        // Errors from unbinding are swallowed, and the Messenger is cleared even then.
        kotlin.runCatching {
            if (isConnected()) {
                val contextHandler = bindedContext?.let { it } ?: context
                contextHandler.unbindService(this)
            }
        }
        messenger = null
    }

    fun sendMessage(bundle: Bundle) {
        val message = Message.obtain(null, 0)
        message.obj = bundle
        message.replyTo = this.messenger
        // With no Messenger the send is skipped silently.
        this.messenger?.send(message)
    }
}
