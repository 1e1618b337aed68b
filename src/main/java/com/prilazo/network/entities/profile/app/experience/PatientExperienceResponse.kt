/*
 * Holds a patient experience reply as optional data plus the JSON "error_code" and message, both
 * passed up to BaseResponse.
 */
package com.prilazo.network.entities.profile.app.experience

import com.prilazo.network.entities.error.BaseResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PatientExperienceResponse(
    val data: PatientExperienceData? = null,

    @SerialName("error_code")
    override val code: Int = 0,

    override val message: String = "",
) : BaseResponse(code, message)
