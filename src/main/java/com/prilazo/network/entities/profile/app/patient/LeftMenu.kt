/*
 * Decodes one left-menu entry from JSON by mapping snake_case keys to nullable strings.
 */
package com.prilazo.network.entities.profile.app.patient

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let any missing key decode without error.
 */
@Serializable
data class LeftMenu(
    @SerialName("menu_icon") val menuIcon: String? = null,
    @SerialName("menu_id") val menuId: String? = null,
    @SerialName("menu_name") val menuName: String? = null
)
