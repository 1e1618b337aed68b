package com.prilazo.alto.launcher.data.remote.entities.profile.app.patient

import com.prilazo.alto.launcher.data.remote.entities.profile.app.signage.BrowserSettings
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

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
