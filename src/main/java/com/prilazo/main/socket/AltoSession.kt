/*
 * Contract for a socket session: an observable connection state plus a way to send messages.
 */
package com.prilazo.main.socket

import com.prilazo.main.entities.ConnectionState
import com.prilazo.network.socket.main.signals.AltoSocketMessage
import kotlinx.coroutines.flow.Flow

interface AltoSession {
    val sessionState: Flow<ConnectionState>
    fun sendMessage(request: AltoSocketMessage)
}
