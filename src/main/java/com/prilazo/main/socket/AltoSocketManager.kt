/*
 * Wraps a socket to expose its state and event flows, send messages and open one shared
 * connection. Sending reports Join messages and Error acks to a lazily built state machine that
 * holds this manager. To connect, the manager runs a collector in the caller's scope that forwards
 * the Connected state into a channel. It then starts the socket under a lock unless a connection
 * is already under way, and suspends until that channel delivers. disconnect cancels the latest
 * collector and closes the socket.
 */
package com.prilazo.main.socket

import com.prilazo.net.components.ConnectionInfo
import com.prilazo.network.provider.TokenProvider
import com.prilazo.network.provider.UrlProvider
import com.prilazo.network.provider.UserAgentProvider
import com.prilazo.network.socket.BaseSocket
import com.prilazo.network.socket.main.AltoSocket
import com.prilazo.network.socket.main.AltoSocketImpl
import com.prilazo.network.socket.main.signals.AltoMessageAck
import com.prilazo.network.socket.main.signals.AltoSocketEvent
import com.prilazo.network.socket.main.signals.AltoSocketMessage
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.jalvivio.domain.entities.left
import com.jalvivio.domain.entities.right
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class AltoSocketManager internal constructor(internal val altoSocket: AltoSocketImpl,
                        private val tokenProvider: TokenProvider,
                        private val userAgentProvider: UserAgentProvider,
                        private val urlProvider: UrlProvider,
                        private val connectionInfo: ConnectionInfo) {

    /**
     * Holds only the most recent connect call's collector job, so disconnect cancels just that
     * one.
     */
    private var connectJob: Job? = null
    private val socket: AltoSocket
        get() = altoSocket
    val state : Flow<BaseSocket.State>
        get() = socket.state_flow
    val events : Flow<AltoSocketEvent>
        get() = socket.events
    /**
     * Built on first use, so the state machine gets a fully constructed manager.
     */
    private val stateMachine by lazy {
        AltoSocketStateMachine(this)
    }

    suspend fun emit(message: AltoSocketMessage): AltoMessageAck {
        // The Join is recorded before sending, so the state machine knows of it before its ack
        // comes back.
        if (message is AltoSocketMessage.Join) stateMachine.onJoinSent(message)

        // apply hands back the ack unchanged after passing an Error ack to the state machine.
        return socket.emit(message).apply {
            if (this is AltoMessageAck.Error) stateMachine.onErrorReceive(this)
        }
    }

    suspend fun connect(scope: CoroutineScope): Either<Failure, Unit>  =
        supervisorScope {
            // Inside supervisorScope, an exception from this child is rethrown at await rather
            // than cancelling the surrounding scope.
            val connectResult = async {
                connectToSocket(scope)
            }.await()

            when(connectResult) {
                is Either.Left -> left(connectResult.failure)
                is Either.Right -> right(Unit)
            }
        }

    private suspend fun connectToSocket(scope: CoroutineScope): Either<Failure, Unit> {
        // Rendezvous channel: the collector's send suspends until the receive below takes the
        // value.
        val channel = Channel<BaseSocket.State>()
        // Each call waits with its own collector: a connect made while another caller waits (the
        // session's and the join's) must not cancel that caller's collector and leave it waiting.
        // Forwards the Connected state to the channel until the job is cancelled
        val job = scope.launch {
            socket.state_flow.collect {
                if (it == BaseSocket.State.Connected) {
                    channel.send(it)
                }
            }
        }
        connectJob = job

        // The state checks and the connect are one step, so that two callers (the session's and
        // the join's) can't both start a connection.
        synchronized(altoSocket) {
            // Already connected means no state will be forwarded, so the collector is cancelled
            // and success returned at once.
            if(altoSocket.state == BaseSocket.State.Connected) {
                job.cancel()
                return right(Unit)
            }

            // While Connecting or Reconnecting, no new attempt starts; this call waits for the
            // Connected state of the running one.
            if(altoSocket.state != BaseSocket.State.Connecting && altoSocket.state != BaseSocket.State.Reconnecting) {
                altoSocket.connect(BaseSocket.Configuration(
                    urlProvider.baseUrl,
                    tokenProvider.token,
                    connectionInfo.getMACAddress(),
                    urlProvider.ignoreSSL()
                ), getBaseHeaders())
            }
        }

        val isConnected = channel.receive() == BaseSocket.State.Connected
        // Stops the collector so it does not keep running in the caller's scope after the wait.
        job.cancel()

        return if(isConnected) right(Unit)
        else left(Failure.Common(Throwable()))
    }

    /**
     * Rebuilds the headers from the provider, so a changed user agent reaches the socket.
     */
    fun updateSessionData() = altoSocket.setHeaders(getBaseHeaders())

    fun disconnect() {
        connectJob?.cancel()
        altoSocket.disconnect()
    }

    /**
     * Builds a new map on each call, used both when connecting and when updating session data.
     */
    private fun getBaseHeaders(): MutableMap<String, String> {
        val headers = mutableMapOf<String, String>()

        headers["User-Agent"] = userAgentProvider.userAgent

        return headers
    }
}
