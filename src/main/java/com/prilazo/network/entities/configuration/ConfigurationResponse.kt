/*
 * Decodes a configuration reply and hands its code and message to BaseResponse.
 */
package com.prilazo.network.entities.configuration

import com.prilazo.network.entities.error.BaseResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to null data, code 0 and an empty message; code is read from error_code.
 */
@Serializable
data class ConfigurationResponse(
    val data: ConfigurationData? = null,
    @SerialName("error_code")
    override val code: Int = 0,
    override val message: String = ""
): BaseResponse(code, message)
