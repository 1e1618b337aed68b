/*
 * Sealed type: either an audio or an HDMI source, each one string.
 */
package com.prilazo.alto.launcher.domain.entities.device

sealed class DeviceSourceSettings {
    data class AudioSource(val source: String) : DeviceSourceSettings()
    data class HDMISource(val source: String) : DeviceSourceSettings()
}
