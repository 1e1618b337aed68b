package com.prilazo.alto.launcher.data.remote.entities.profile.app.patient

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so a payload missing any key still decodes;
 * SerialName maps the snake_case JSON keys onto these properties.
 */
@Serializable
data class PatientProfileData(
    val logo: String? = null,
    val mode: Mode? = null,
    @SerialName("patient_age")
    val patientAge: String? = null,
    @SerialName("patient_dob")
    val patientDob: String? = null,
    @SerialName("patient_id")
    val patientId: String? = null,
    @SerialName("patient_name")
    val patientName: String? = null,
    @SerialName("profile_name")
    val profileName: String? = null,
    @SerialName("room_number")
    val roomNumber: String? = null,
    @SerialName("system_settings")
    val systemSettings: SystemSettings? = null
)
