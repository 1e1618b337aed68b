/*
 * Immutable holder for a signage URL and popup-blocker string, both optional.
 */
package com.prilazo.alto.launcher.domain.entities.profile.signage

data class SignageEntity(
    val url: String = "",
    val popupBlocker: String = ""
)
