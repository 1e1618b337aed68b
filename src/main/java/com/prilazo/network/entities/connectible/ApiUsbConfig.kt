package com.prilazo.network.entities.connectible

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiUsbConfig(
    val id: Int,
    val name: String,
    @SerialName("max_power")
    val maxPower: Int,
)
