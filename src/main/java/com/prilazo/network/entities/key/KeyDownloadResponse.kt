/*
 * Maps a key download reply: "data" becomes KeyData, while "error_code" and "message" also feed
 * the BaseResponse constructor.
 */
package com.prilazo.network.entities.key

import com.prilazo.network.entities.error.BaseResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing JSON keys fall back to the defaults, so an absent "data" object leaves keyData null.
 */
@Serializable
data class KeyDownloadResponse(
    @SerialName("data")
    val keyData: KeyData? = null,
    @SerialName("error_code")
    override val code: Int = 0,
    @SerialName("message")
    override val message: String = ""
) : BaseResponse(code, message)
