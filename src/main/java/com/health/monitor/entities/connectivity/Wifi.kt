/*
 * Describes Wi-Fi connection state as a serializable record whose multiword fields use snake_case
 * serialized names.
 */
package com.health.monitor.entities.connectivity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so input missing any key still decodes, and "wifi" names this
 * class when it is serialized polymorphically.
 */
@Serializable
@SerialName("wifi")
data class Wifi(
    @SerialName("is_connected")
    val isConnected: Boolean? = null,
    val standard: String? = null,
    val direct: String? = null,
    @SerialName("ghz5")
    val ghz5: String? = null,
    @SerialName("ghz6")
    val ghz6: String? = null,
    @SerialName("ip_address")
    val ipAddress: String? = null,
    @SerialName("mac_address")
    val macAddress: String? = null,
)
