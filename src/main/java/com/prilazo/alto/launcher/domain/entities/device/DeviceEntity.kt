/*
 * Holds a device's account, UUID and URL; equality compares all three.
 */
package com.prilazo.alto.launcher.domain.entities.device

data class DeviceEntity(val account: String, val uuid: String, val url: String)
