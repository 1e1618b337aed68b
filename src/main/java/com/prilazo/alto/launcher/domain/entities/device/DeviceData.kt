/*
 * Device metrics snapshot; CPU, memory, storage usage and temperature are all strings.
 */
package com.prilazo.alto.launcher.domain.entities.device

data class DeviceData(
    val cpu: String,
    val memory: String,
    val usageStorageInternal: String,
    val usageStorageSystem: String,
    val temperature: String
)
