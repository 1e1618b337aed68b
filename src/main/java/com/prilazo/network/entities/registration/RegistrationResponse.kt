/*
 * Decodes a registration reply; the "error_code" key fills code, which is passed with message to
 * BaseResponse.
 */
package com.prilazo.network.entities.registration

import com.prilazo.network.entities.error.BaseResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to null data, code 0 and an empty message.
 */
@Serializable
data class RegistrationResponse(
    val data: RegistrationData? = null,
    @SerialName("error_code")
    override val code: Int = 0,
    override val message: String = ""
) : BaseResponse(code, message)
