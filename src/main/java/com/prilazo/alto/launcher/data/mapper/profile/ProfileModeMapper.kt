/*
 * Turns a stored profile mode string into a ProfileMode, ignoring case.
 */
package com.prilazo.alto.launcher.data.mapper.profile

import com.prilazo.alto.launcher.domain.entities.profile.ProfileMode
import com.jalvivio.domain.mapper.Mapper
import java.util.Locale

class ProfileModeMapper: Mapper<String, ProfileMode>() {

    override fun map(from: String): ProfileMode {
        // "PX" and "patient" both give PatientExperience. Any unlisted value, including "", gives
        // Unrecognized.
        return when (from.lowercase(Locale.ROOT)) {
            "patient", "px" -> ProfileMode.PatientExperience
            "signage" -> ProfileMode.Signage
            "iptv" -> ProfileMode.IPTV
            "browser_iptv" -> ProfileMode.BrowserIPTV
            "application" -> ProfileMode.Application
            else -> ProfileMode.Unrecognized
        }
    }
}
