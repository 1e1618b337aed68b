/*
 * Holds a patient experience mode's settings decoded from JSON, where snake_case keys map onto
 * these properties and a missing key leaves its property null.
 */
package com.prilazo.network.entities.profile.app.experience

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is a nullable String defaulting to null, so even the bitrate limit arrives as text,
 * and "type" keeps its own name as the key.
 */
@Serializable
data class PatientExperienceMode(
    @SerialName("startup_url")
    val startupUrl: String? = null,
    val type: String? = null,
    @SerialName("audio_input")
    val audioInput: String? = null,
    @SerialName("audio_input_codec")
    val audioInputCodec: String? = null,
    @SerialName("audio_output")
    val audioOutput: String? = null,
    @SerialName("video_player")
    val videoPlayer: String? = null,
    @SerialName("codec_bitrate_limit")
    val codecBitrateLimit: String? = null
)
