package com.prilazo.network.entities.profile.app.signage

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null; port is kept as a raw string, never parsed here.
 */
@Serializable
data class Mode(
    @SerialName("browser_settings")
    val browserSettings: BrowserSettings? = null,
    val port: String? = null,
    val proxy: String? = null,
    val type: String? = null,
    val url: String? = null
)
