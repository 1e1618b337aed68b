/*
 * Models the patient profile reply as optional profile data plus an error code and message passed
 * to BaseResponse.
 */
package com.prilazo.network.entities.profile.app.patient

import com.prilazo.network.entities.error.BaseResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys use the defaults, and code is read from the error_code key.
 */
@Serializable
data class PatientProfileResponse(
    val data : PatientProfileData? = null,
    @SerialName("error_code") override val code: Int = 0,
    override val message: String = "",
) : BaseResponse(code, message)
