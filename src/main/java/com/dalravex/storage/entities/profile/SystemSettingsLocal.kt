/*
 * Data class holding one set of system settings, where every property has a default so an instance
 * can be built from any subset.
 */
package com.dalravex.storage.entities.profile

data class SystemSettingsLocal (
    val systemID: Int? = null,
    val temperature: String? = null,
    val timeZone: String? = null,
    var language: String? = "",
    var deviceResolution: String = "",
    var deviceControl: String = "",
    var ntpServer: String? = "",// network time protocol server address
    var volumeBoost: Int? = null,
    var isScreenShare: Boolean? = null,
    var systemVolume: Int? = null,
    var audioControl: String = "",
    var orientation: String = "",
)
