package com.prilazo.network.entities.connectible

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Device load figures sent with the heartbeat, as text.
 */
@Serializable
data class SystemData(
    val cpu: String,
    val memory: String,
    @SerialName("usage_storage_internal")
    val usageStorageInternal: String,
    @SerialName("usage_storage_system")
    val usageStorageSystem: String,
    val temperature: String,
)
