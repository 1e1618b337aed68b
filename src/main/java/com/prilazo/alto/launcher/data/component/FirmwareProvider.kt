/*
 * Supplies firmware information synchronously, without an Either-wrapped failure.
 */
package com.prilazo.alto.launcher.data.component

import com.dalravex.storage.entities.firmware.FirmwareInformationData

interface FirmwareProvider {
    fun getFirmwareInformationData(): FirmwareInformationData
}
