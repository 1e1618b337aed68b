package com.prilazo.alto.launcher.component.profile

import com.prilazo.alto.launcher.domain.entities.profile.ProfileMode

/**
 * What the home screen shows of the device's profile; qrCode is the text its QR code encodes.
 */
data class Profile(
    val name: String,
    val mode: ProfileMode,
    val account: String,
    val qrCode: String
)
