package com.prilazo.alto.launcher.domain.entities.profile

/**
 * Enum class for the type of profiles the system supports.
 */
enum class ProfileMode {
    // Standard application profile.
    Application,

    // Standard Patient Experience profile.
    PatientExperience,

    // Patient profile, started as its own application.
    Patient,

    // Standard signage profile.
    Signage,

    // Browser based IPTV profile.
    BrowserIPTV,

    // IPTV profile.
    IPTV,

    // Unrecognized profile mode.
    Unrecognized;

    /**
     * Converts raw mode strings into ProfileMode.
     */
    companion object {
        /**
         * Fetches a profile mode given a string.
         */
        fun getMode(name: String): ProfileMode {
            // Matching ignores case, so "PX" and "Patient" both map to PatientExperience; any
            // other string, including an empty one, falls back to Unrecognized rather than
            // throwing.
            return when (name.lowercase()) {
                "application" -> ProfileMode.Application
                "px" -> ProfileMode.PatientExperience
                "patient" -> ProfileMode.PatientExperience
                "signage" -> ProfileMode.Signage
                "browser_iptv" -> ProfileMode.BrowserIPTV
                "iptv" -> ProfileMode.IPTV
                else -> ProfileMode.Unrecognized
            }
        }
    }
}
