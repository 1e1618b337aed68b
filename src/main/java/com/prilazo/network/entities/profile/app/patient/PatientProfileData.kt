/*
 * Holds a patient's profile decoded by kotlinx.serialization, mapping snake_case JSON keys onto
 * Kotlin properties.
 */
package com.prilazo.network.entities.profile.app.patient

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a JSON object that omits any of these keys
 * still decodes, leaving that property null.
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
