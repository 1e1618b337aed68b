/*
 * Lists connection states; NetworkModel's helpers check for CONNECTED and INITIALIZE.
 */
package com.prilazo.alto.launcher.domain.entities.network

enum class NetworkState {
    CONNECTED, LOST, INITIALIZE
}
