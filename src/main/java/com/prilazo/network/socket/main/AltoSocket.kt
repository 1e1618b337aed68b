/*
 * Contract for the device socket: a stream of parsed incoming events, the connection state (read
 * once or observed as a flow), and a suspending emit that reports how the message was
 * acknowledged.
 */
package com.prilazo.network.socket.main

import com.prilazo.network.socket.BaseSocket
import com.prilazo.network.socket.main.signals.AltoMessageAck
import com.prilazo.network.socket.main.signals.AltoSocketEvent
import com.prilazo.network.socket.main.signals.AltoSocketMessage
import kotlinx.coroutines.flow.Flow

interface AltoSocket {

    val events: Flow<AltoSocketEvent>

    val state: BaseSocket.State

    val state_flow: Flow<BaseSocket.State>

    suspend fun emit(message: AltoSocketMessage): AltoMessageAck
}
