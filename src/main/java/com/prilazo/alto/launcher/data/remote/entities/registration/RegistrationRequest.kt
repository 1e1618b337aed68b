package com.prilazo.alto.launcher.data.remote.entities.registration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys follow SerialName, so renaming a property keeps the wire field. Password may be null;
 * room number and location default to empty strings when omitted.
 */
@Serializable
data class RegistrationRequest (

    @SerialName("org_name") val name: String,
    val password: String? = null,
    @SerialName("device_uuid") val uuid: String,
    @SerialName("device_model") val deviceModel: String,
    @SerialName("device_type") val deviceType: String,
    @SerialName("device_manufacturer") val deviceManufacturer: String,
    val version: String,
    @SerialName("room_number") val room: String = "",
    val location: String = ""
)
