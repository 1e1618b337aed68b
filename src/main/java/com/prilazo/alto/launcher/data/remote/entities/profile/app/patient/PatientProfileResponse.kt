package com.prilazo.alto.launcher.data.remote.entities.profile.app.patient

import com.prilazo.alto.launcher.data.remote.entities.error.BaseResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to defaults: null data, code 0 from "error_code", empty message.
 */
@Serializable
data class PatientProfileResponse(
    val data : PatientProfileData? = null,
    @SerialName("error_code") override val code: Int = 0,
    override val message: String = "",
) : BaseResponse(code, message)
