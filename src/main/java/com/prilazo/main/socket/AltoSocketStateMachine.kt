package com.prilazo.main.socket

import com.prilazo.network.socket.BaseSocket
import com.prilazo.network.socket.main.error.EmitErrorSocketNotConnected
import com.prilazo.network.socket.main.signals.AltoMessageAck
import com.prilazo.network.socket.main.signals.AltoSocketMessage
import com.jalvivio.domain.logger.Logger
import com.components.logger.ext.log
import io.socket.client.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class AltoSocketStateMachine(
    private val socketManager: AltoSocketManager
) : CoroutineScope {

    // Messages that failed because the socket was not connected, one per message type; resent on connection.
    private val pendingMessages = mutableMapOf<String, AltoSocketMessage>()
    /**
     * Holds the last join passed to onJoinSent; it is never cleared.
     */
    private var singleJoinMessage: AltoSocketMessage.Join? = null
    // The socket that the last join went out on.
    private var joinedSocket: Socket? = null
    private var isReconnecting = false

    init {
        launch {
            socketManager.state.collect { state ->
                onConnectionStateReceive(state)
            }
        }
    }

    /**
     * The getter builds a new Job on every access, so each launch gets a fresh parent job;
     * coroutines started here share no job and are not cancelled together.
     */
    override val coroutineContext: CoroutineContext get() = Job() + Dispatchers.IO

    private fun onConnectionStateReceive(state: BaseSocket.State) {
        log("onConnectionStateReceive: state=$state")

        if (state == BaseSocket.State.Connected) {
            // After a reconnect the last join is resent, then the parked messages; a
            // plain connect sends the parked messages too (after the last join, on a new socket).
            if (isReconnecting) {
                onReconnectionScenario()
                return
            }
            onConnectionScenario()
        } else if (state == BaseSocket.State.Reconnecting) {
            isReconnecting = true
        }
    }

    private fun onConnectionScenario() {
        launch {
            log("onConnectionScenario")
            // The session connected anew (a new token or address, a relaunch): the server has not
            // seen this socket join, so the last join goes first.
            singleJoinMessage?.takeIf { joinedSocket != socketManager.altoSocket.socket }?.let { emit(it) }
            sendAndClear()
        }
    }

    private fun onReconnectionScenario() {
        // The flag is cleared even with no join recorded, so a later Connected state is a plain connect.
        isReconnecting = false
        launch {
            log("onReconnectionScenario")
            singleJoinMessage?.let { emit(it) }
            sendAndClear()
        }
    }

    private suspend fun sendAndClear() {
        if (pendingMessages.isNotEmpty()) {
            // Snapshot and clear before emitting, so a message that fails again and is re-parked
            // during the loop is kept for the next connection instead of being wiped.
            pendingMessages.values.toList().also {
                pendingMessages.clear()
            }.forEach { message -> emit(message) }
        }
    }

    fun onJoinSent(join: AltoSocketMessage.Join) {
        singleJoinMessage = join
        joinedSocket = socketManager.altoSocket.socket
    }

    fun onErrorReceive(error: AltoMessageAck.Error) {
        val errorMessage = error.message
        log("onErrorReceive: error=$error, message=$errorMessage")

        // Only not-connected failures are parked; other errors are just logged. Keying by type
        // means a later failure of the same type replaces the earlier one, so at most three
        // messages wait.
        if (error.throwable is EmitErrorSocketNotConnected) {
            pendingMessages[
                when (errorMessage) {
                    is AltoSocketMessage.Join -> "join"
                    is AltoSocketMessage.HeartbeatRequest -> "heartbeat"
                    is AltoSocketMessage.NotifyRequest -> "notify"
                }
            ] = error.message
        }
    }

    private suspend fun emit(message: AltoSocketMessage) {
        log("emit: message=$message")
        socketManager.emit(message)
    }

    protected fun log(
        message: String,
        level: Logger.Level = Logger.Level.Info,
        throwable: Throwable? = null
    ) {
        log(
            message = message,
            level = level,
            throwable = throwable,
            tag = "Socket Network State"
        )
    }
}
