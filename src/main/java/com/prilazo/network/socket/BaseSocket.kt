/*
 * Defines the contract for a socket client: callers connect with a Configuration and optional
 * headers, disconnect later, and follow connection progress through the current State or a flow of
 * State changes.
 */
package com.prilazo.network.socket

import kotlinx.coroutines.flow.Flow

interface BaseSocket {

    val state: State

    /**
     * Emits each State change, so observers can react to it instead of polling state.
     */
    val state_flow: Flow<State>

    fun connect(configuration: Configuration, headers: Map<String, String> = emptyMap())

    fun disconnect()

    fun setHeaders(headers: Map<String, String>)

    /**
     * Model containing the required parameters for starting a socket connection
     */
    data class Configuration(
        val url: String,
        val token: String,
        val uuid: String,
        val ignoreSSL: Boolean
    )

    /**
     * Allowed states for the socket connection
     */
    sealed class State {
        data object Idle : State()
        data object Connecting : State()
        data object Connected : State()
        data object Reconnecting : State()
        data object ConnectionError : State()
        data object Disconnected : State()
    }
}
