package com.prilazo.main.entities

/**
 * State of the server session as SessionStateCollector composes it: IDLE before anything is known,
 * CONNECTED with network and socket up, DISCONNECTED otherwise, TIMEOUT once disconnected too long.
 */
enum class ConnectionState {
    IDLE,
    CONNECTED,
    DISCONNECTED,
    TIMEOUT
}
