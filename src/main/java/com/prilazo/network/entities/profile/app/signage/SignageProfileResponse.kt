package com.prilazo.network.entities.profile.app.signage

import com.prilazo.network.entities.error.BaseResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The app profile as signage reads it: only data.mode is used.
 */
@Serializable
data class SignageProfileResponse(
    val data: Data? = null,
    @SerialName("error_code")
    override val code: Int = 0,
    override val message: String = ""
) : BaseResponse(code, message) {

    @Serializable
    data class Data(val mode: Mode? = null)
}
