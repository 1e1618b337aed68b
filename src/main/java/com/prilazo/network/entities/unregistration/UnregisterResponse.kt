/*
 * Decodes the unregister reply, which carries only the code and message passed to BaseResponse.
 */
package com.prilazo.network.entities.unregistration

import com.prilazo.network.entities.error.BaseResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing fields decode to code 0 and an empty message.
 */
@Serializable
class UnregisterResponse(
    @SerialName("error_code")
    override val code: Int = 0,
    override val message: String = ""
): BaseResponse(code, message)
