/*
 * Models a decoded token reply: optional token data plus the code and message passed to
 * BaseResponse.
 */
package com.prilazo.network.entities.token

import com.prilazo.network.entities.error.BaseResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent JSON fields take their defaults, so data decodes to null.
 */
@Serializable
data class TokenResponse(
    val data: TokenData? = null,
    @SerialName("error_code")
    override val code: Int = 0,
    override val message: String = ""
): BaseResponse(code, message)
