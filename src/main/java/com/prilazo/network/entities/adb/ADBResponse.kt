package com.prilazo.network.entities.adb

import com.prilazo.network.entities.error.BaseResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A list of ADB public keys; one entry's key may hold several keys on separate lines.
 */
@Serializable
data class ADBResponse(
    val data: List<Key>? = null,
    @SerialName("error_code")
    override val code: Int = 0,
    override val message: String = ""
) : BaseResponse(code, message) {

    @Serializable
    data class Key(val key: String? = null)
}
