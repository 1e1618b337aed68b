/*
 * Holds one patient-profile mode decoded with kotlinx.serialization. Every property defaults to
 * null, so a payload that omits any key still decodes.
 */
package com.prilazo.network.entities.profile.app.patient

import com.prilazo.network.entities.profile.app.signage.BrowserSettings
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps JSON keys such as "myinfo" or "left_menu" onto these property names, while
 * unannotated properties use their own names as keys.
 */
@Serializable
data class Mode(
    @SerialName("browser_settings")
    val browserSettings: BrowserSettings? = null,
    val design: String? = null,
    @SerialName("device_options")
    val deviceOptions: String? = null,
    val entertainment: List<Entertainment>? = null,
    val environment: List<Environment>? = null,
    val learn: List<Learn>? = null,
    @SerialName("left_menu")
    val leftMenu: List<LeftMenu>? = null,
    @SerialName("myinfo")
    val info: List<Info>? = null,
    @SerialName("top_right_bar")
    val topRightBar: List<TopRightBar>? = null,
    val type: String? = null,
    val widgets: List<Widget>? = null
)
