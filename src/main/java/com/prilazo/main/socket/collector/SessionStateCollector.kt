package com.prilazo.main.socket.collector

import com.prilazo.main.entities.ConnectionState
import com.prilazo.main.socket.AltoSocketManager
import com.prilazo.net.components.ConnectionManager
import com.prilazo.network.socket.BaseSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Combines the network connection state and the socket connection state into a single session state.
 *
 * Staying disconnected for longer than [timeout] results in a TIMEOUT state.
 */
internal class SessionStateCollector(
    private val socketManager: AltoSocketManager,
    val connectionListener: ConnectionManager
) : BaseCollector<ConnectionState> {

    private var timeoutJob: Job? = null
    private var timeout: Long = DEFAULT

    companion object {
        private const val DEFAULT = 40000L
    }

    /**
     * Change time duration for awaiting a reconnect before emitting TIMEOUT.
     * @see timeout private property
     */
    fun setTime(timeout: Long) {
        // Takes effect for the next disconnect only; an already running timer keeps its old delay.
        this.timeout = timeout
    }

    private val sessionState = MutableStateFlow(ConnectionState.IDLE)

    override val items: Flow<ConnectionState> get() = sessionState

    /** Networks connection state. True by default.*/
    var isNetworkConnected: Boolean = true
    /** Socket connection state. Connected by default.*/
    var signalingConnectionState: BaseSocket.State = BaseSocket.State.Connected

    private val connectionJobs = mutableListOf<Job>()

    override fun collect(scope: CoroutineScope) {
        // Cancels earlier listeners and any pending timer, so calling collect twice never leaves
        // duplicate collectors writing the same state.
        dispose() // Clear all previous jobs;

        // Monitor network connection to adjust all states.
        val networkJob = scope.launch {
            connectionListener.listen { flag ->
                isNetworkConnected = flag
                composeState(scope = scope)
            }
        }

        connectionJobs.add(networkJob)

        // Monitor Socket connection to adjust all states.
        connectionJobs.add(scope.launch {
            socketManager.state.collect {
                signalingConnectionState = it
                composeState(scope = scope)
            }
        })
    }

    override fun dispose() {
        timeoutJob?.cancel()
        connectionJobs.forEach { it.cancel() }
        connectionJobs.clear()
        // Resets to IDLE so the next collect sees a transition and can start a fresh timer.
        sessionState.value = ConnectionState.IDLE
    }

    /**
     * Compose previous connection states into a new session state.
     * @param scope used for emitting **TIMEOUT** state.
     * @see ConnectionState
     */
    private fun composeState(scope: CoroutineScope) {
        // Read before emitting so the transition check below compares against the previous state,
        // including TIMEOUT or IDLE.
        val previousState = sessionState.value
        val newState =
            when {
                !isNetworkConnected -> ConnectionState.DISCONNECTED
                signalingConnectionState != BaseSocket.State.Connected -> ConnectionState.DISCONNECTED
                else -> ConnectionState.CONNECTED
            }
        // MutableStateFlow.tryEmit always succeeds and drops equal values, so repeated CONNECTED
        // updates reach collectors once.
        sessionState.tryEmit(newState)

        if (newState != ConnectionState.DISCONNECTED) timeoutJob?.cancel() // Cancel a pending TIMEOUT once no longer disconnected
        // A timer starts only on the transition into DISCONNECTED, so repeated DISCONNECTED
        // updates keep the first deadline; from TIMEOUT, a new network or socket loss composes
        // DISCONNECTED again and restarts the wait.
        if (previousState != newState && newState == ConnectionState.DISCONNECTED)
            timeoutJob = scope.launch {
                delay(timeout)
                // Emitted only if no non-disconnected state cancelled this job within the delay;
                // with the default, that is 40 seconds.
                sessionState.tryEmit(ConnectionState.TIMEOUT)
            }
    }
}
