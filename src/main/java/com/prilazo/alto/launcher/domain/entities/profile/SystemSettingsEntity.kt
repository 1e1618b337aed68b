/*
 * Holds device system settings; every field but orientation defaults to empty, false or zero, so
 * only orientation must be passed when constructing.
 */
package com.prilazo.alto.launcher.domain.entities.profile

data class SystemSettingsEntity (
    val timeZone: String = "",
    var language: String = "",
    var ntpServer: String = "",
    var deviceResolution: String = "",
    var deviceControl: String = "",
    var audioControl: String = "",
    var isScreenShare: Boolean = false,
    var volumeBoost: Int = 0,
    var systemVolume: Int = 0,
    val orientation: Orientation
) {
    /**
     * Lists four screen orientations, including both reversed forms.
     */
    enum class Orientation {
        PORTRAIT, LANDSCAPE, PORTRAIT_REVERSE, LANDSCAPE_REVERSE
    }
}
