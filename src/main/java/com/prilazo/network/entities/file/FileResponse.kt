package com.prilazo.network.entities.file

import com.prilazo.network.entities.error.BaseResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Answer to an upload; only success or the error code matters to callers.
 */
@Serializable
class FileResponse(
    @SerialName("error_code")
    override val code: Int = 0,
    override val message: String = ""
) : BaseResponse(code, message)
