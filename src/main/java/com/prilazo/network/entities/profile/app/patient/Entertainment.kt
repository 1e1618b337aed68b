/*
 * Carries an icon, id and name, each an optional string, to and from JSON through kotlinx
 * serialization.
 */
package com.prilazo.network.entities.profile.app.patient

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when any of the three keys is missing.
 */
@Serializable
data class Entertainment(
    @SerialName("entertainment_icon")
    val entertainmentIcon: String? = null,
    @SerialName("entertainment_id")
    val entertainmentId: String? = null,
    @SerialName("entertainment_name")
    val entertainmentName: String? = null
)
