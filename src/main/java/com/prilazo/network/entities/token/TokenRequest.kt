/*
 * Serializable request body that sends macAddress under the "device_mac" key.
 */
package com.prilazo.network.entities.token

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TokenRequest(
    @SerialName("device_mac")
    val macAddress: String
)
