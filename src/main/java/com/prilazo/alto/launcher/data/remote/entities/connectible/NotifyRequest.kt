/*
 * Serializable request body pairing a device identifier, sent under JSON key "device_uuid", with a
 * message text.
 */
package com.prilazo.alto.launcher.data.remote.entities.connectible

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotifyRequest(
    @SerialName("device_uuid")
    val uuid: String,
    val message: String,
)
