/*
 * Two-state socket connection status: connected or disconnected.
 */
package com.prilazo.alto.launcher.data.remote.entities.connectible

enum class SocketStatus {
    CONNECTED,
    DISCONNECTED
}
