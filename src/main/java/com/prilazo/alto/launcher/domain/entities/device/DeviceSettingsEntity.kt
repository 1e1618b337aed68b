/*
 * Device settings: server, a boolean mode flag, and audio and HDMI source strings.
 */
package com.prilazo.alto.launcher.domain.entities.device

data class DeviceSettingsEntity(
    val server: String,
    val deviceMode: Boolean,
    val audioSource: String,
    val HDMISource: String
)
