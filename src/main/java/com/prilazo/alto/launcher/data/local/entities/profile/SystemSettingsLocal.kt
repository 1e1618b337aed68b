/*
 * Holds a device's system settings as plain values. Every field has a default, so a settings
 * object can be built from any subset of them.
 */
package com.prilazo.alto.launcher.data.local.entities.profile

data class SystemSettingsLocal(
    val systemID: Int? = null,
    val temperature: String? = null,
    val timeZone: String? = null,
    var language: String? = "",
    var deviceResolution: String = "",
    var deviceControl: String = "",
    var ntpServer: String? = "",
    var volumeBoost: Int? = null,
    var isScreenShare: Boolean? = null,
    var systemVolume: Int? = null,
    var audioControl: String = ""
)
