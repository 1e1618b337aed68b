package com.prilazo.network.entities.profile.app.experience

import kotlinx.serialization.Serializable

/**
 * The "data" block of the app profile as the patient experience reads it.
 */
@Serializable
data class PatientExperienceData(
    val mode: PatientExperienceMode? = null
)
