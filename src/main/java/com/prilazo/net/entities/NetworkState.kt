/*
 * Lifecycle stage of a network, read by NetworkModel's status flags.
 */
package com.prilazo.net.entities

enum class NetworkState {
  CONNECTED,
  LOST,
  INITIALIZE
}
