/*
 * Turns stored firmware information into the domain FirmwareData, passing the version through and
 * resolving the model string to a FirmwareModel constant.
 */
package com.prilazo.alto.launcher.data.mapper.firmware

import com.dalravex.storage.entities.firmware.FirmwareInformationData
import com.prilazo.alto.launcher.domain.entities.fota.FirmwareData
import com.prilazo.alto.launcher.domain.entities.fota.FirmwareModel
import com.jalvivio.domain.mapper.Mapper

class FirmwareLocalMapper : Mapper<FirmwareInformationData, FirmwareData>() {
    override fun map(from: FirmwareInformationData): FirmwareData {
        return FirmwareData(
            version = from.version,
            model = map(from.model)
        )
    }

    /**
     * The match on title is exact and case-sensitive, and the first matching constant wins. Any
     * unmatched string, such as a differently cased title, gives Unknown.
     */
    private fun map(model: String): FirmwareModel {
        return FirmwareModel.values().firstOrNull { it.title == model } ?: FirmwareModel.Unknown
    }
}
