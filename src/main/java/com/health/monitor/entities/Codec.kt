/*
 * Describes one codec's capabilities as a kotlinx-serializable record with snake_case keys; every
 * field defaults to null, so absent keys decode as null.
 */
package com.health.monitor.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * isEncoder and codec have no SerialName, so their keys match the property names.
 */
@Serializable
@SerialName("codec")
data class Codec(
    @SerialName("mime_type")
    val mimeType: String? = null,
    val codec: String? = null,
    @SerialName("supported_widths")
    val supportedWidths: Range? = null,
    @SerialName("supported_heights")
    val supportedHeights: Range? = null,
    @SerialName("supported_frame_rates")
    val supportedFrameRates: Range? = null,
    @SerialName("profile_levels")
    val profileLevels: List<ProfileLevel>? = null,
    val isEncoder: Boolean? = null
) {
    /**
     * One entry pairs an integer profile with a level.
     */
    @Serializable
    @SerialName("profile_level")
    data class ProfileLevel(
        val level: Int? = null,
        val profile: Int? = null,
    )
}
