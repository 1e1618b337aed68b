/*
 * Kinds of network link; each constant overrides toString to print a readable label instead of its
 * enum name.
 */
package com.prilazo.net.entities

enum class NetworkType {
  WIFI {
    override fun toString(): String = "WiFi"
  },
  ETHERNET {
    override fun toString(): String = "Ethernet"
  },
  CELLULAR {
    override fun toString(): String = "Cellular"
  },
  UNRECOGNIZED {
    override fun toString(): String = "Unrecognized"
  }
}
