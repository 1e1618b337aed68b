/*
 * Two-value connection state: CONNECTED or DISCONNECTED, with nothing in between.
 */
package com.prilazo.alto.launcher.domain.entities.connectable

enum class ConnectibleStatus {
    CONNECTED,
    DISCONNECTED
}
