package com.prilazo.network.entities.profile.device

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each renamed field carries both Gson and kotlinx.serialization keys, which must stay identical.
 * Unannotated fields such as isScreenShare and systemVolume use their Kotlin names as JSON keys.
 */
@Serializable
data class SystemSettings(
    val temperature: String? = null,
    @SerializedName("time_zone")
    @SerialName("time_zone")
    val timeZone: String? = null,
    var language: String? = "",
    @SerializedName("device_resolution")
    @SerialName("device_resolution")
    var deviceResolution: String? = "",
    @SerializedName("device_control")
    @SerialName("device_control")
    var deviceControl: String? = "",
    @SerializedName("ntp_server")
    @SerialName("ntp_server")
    var ntpServer: String? = "",
    @SerializedName("volume_boost")
    @SerialName("volume_boost")
    var volumeBoost: Int? = null,
    var isScreenShare: Boolean? = null,
    var systemVolume: Int? = null,
    @SerializedName("audio_control")
    @SerialName("audio_control")
    var audioControl: String? = "",
    // A list of {"orientation": ...} objects; the mappers read the first.
    val orientation: List<Orientation>? = null
) {
    @Serializable
    data class Orientation(val orientation: String? = null)
}
