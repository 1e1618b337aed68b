/*
 * Models a device profile reply with optional data, and hands the code and message on to
 * BaseResponse.
 */
package com.prilazo.network.entities.profile.device

import com.prilazo.network.entities.error.BaseResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON key error_code fills code; absent keys take the defaults, such as null data.
 */
@Serializable
data class DeviceProfileResponse(
    val data: DeviceProfileData? = null,
    @SerialName("error_code") override val code: Int = 0,
    override val message: String = ""
) : BaseResponse(code, message)
