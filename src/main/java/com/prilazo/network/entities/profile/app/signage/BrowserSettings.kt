/*
 * Serializable holder for one browser setting, the popup blocker value, kept as text.
 */
package com.prilazo.network.entities.profile.app.signage

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing popup_blocker key decodes to null through the default.
 */
@Serializable
data class BrowserSettings(
    @SerialName("popup_blocker")
    val popupBlocker: String? = null
)
