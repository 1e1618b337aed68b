/*
 * Keeps the socket session connected by tracking socket state into isConnected, wiring the
 * collectors and the toast delegate, and restarting the connection when the stored URL or token
 * changes. Every socket call runs in its own coroutine on the main dispatcher. connect records its
 * job in jobStore so that disconnect can cancel it before asking the manager to disconnect.
 */
package com.prilazo.main.socket

import android.content.Context
import android.widget.Toast
import com.dalravex.storage.source.AuthorizationLocalSource
import com.dalravex.storage.source.DeviceLocalSource
import com.prilazo.main.entities.ConnectionState
import com.prilazo.main.socket.collector.CollectorDispatcher
import com.prilazo.main.socket.store.JobStore
import com.prilazo.network.provider.UrlProvider
import com.prilazo.network.socket.BaseSocket
import com.prilazo.network.socket.main.signals.AltoSocketMessage
import io.common.resources.TextProvider
import io.common.resources.extension.getString
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal class AltoSessionImpl(
    private val context: Context,
    private val socketManager: AltoSocketManager,
    private val deviceLocalSource: DeviceLocalSource,
    private val authorization: AuthorizationLocalSource,
    urlProvider: UrlProvider,
    collectors: CollectorDispatcher,
) : AltoSession, CoroutineScope {
    /**
     * Each access builds a fresh SupervisorJob, so launched coroutines share no parent and are
     * cancelled only through jobStore.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + SupervisorJob()
    private val jobStore: JobStore = JobStore()

    override val sessionState: Flow<ConnectionState> = collectors.sessionStateCollector.items

    /**
     * Seeded with the current values so that a listener callback repeating them does not cause a
     * reconnect.
     */
    private var prevToken: String? = authorization.token
    private var prevUrl: String? = urlProvider.baseUrl
    /**
     * True only while the latest socket manager state is Connected.
     */
    var isConnected: Boolean = false

    init {
        subscribeForConnectionState()

        collectors.apply {
            sessionStateCollector.collect(this@AltoSessionImpl)
            subscribeOnEventCollector(this@AltoSessionImpl)
            dispatcher.attachDelegate(::showText)
        }

        subscribeForUpdatingSocket()
    }

    private fun subscribeForUpdatingSocket() {
        // On a change, disconnect runs first and cancels the old connect job; only then is a new
        // connect launched.
        deviceLocalSource.onUrlChangeListener {
            if (prevUrl != it) {
                prevUrl = it
                disconnect()
                connect()
            }
        }
        authorization.onTokenChangeListener {
            if (prevToken != it) {
                prevToken = it
                disconnect()
                connect()
            }
        }
    }

    private fun subscribeForConnectionState() {
        launch {
            socketManager.state.collect {
                isConnected = it == BaseSocket.State.Connected
            }
        }
    }

    override fun sendMessage(request: AltoSocketMessage) {
        launch { socketManager.emit(request) }
    }

    fun connect() {
        jobStore.connectJob = launch {
            socketManager.connect(this)
        }
    }

    fun disconnect() {
        jobStore.connectJob?.cancel()
        launch { socketManager.disconnect() }
    }

    /**
     * Launched on the main dispatcher so the toast is shown from the main thread, whatever thread
     * the delegate is called from.
     */
    private fun showText(textProvider: TextProvider) {
        launch { Toast.makeText(context, textProvider.getString(context), Toast.LENGTH_SHORT).show() }
    }
}
