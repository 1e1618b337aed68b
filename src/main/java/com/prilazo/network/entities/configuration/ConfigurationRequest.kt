/*
 * Serializable request holding one string property, macAddress, which is encoded and decoded under
 * the key device_uuid.
 */
package com.prilazo.network.entities.configuration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfigurationRequest(
    @SerialName("device_uuid")
    val macAddress: String
)
