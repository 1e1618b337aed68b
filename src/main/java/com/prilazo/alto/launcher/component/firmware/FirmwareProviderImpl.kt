/*
 * Reads the firmware version and device identifier from system properties through SystemAPI and
 * bundles them into a FirmwareInformationData.
 */
package com.prilazo.alto.launcher.component.firmware

import com.dalravex.storage.entities.firmware.FirmwareInformationData
import com.prilazo.alto.launcher.data.component.FirmwareProvider
import com.prilazo.utils.system.SystemAPI

class FirmwareProviderImpl(private val systemAPI: SystemAPI) : FirmwareProvider {
  companion object {
    const val VERSION = "ro.fota.version"
    const val DEVICE = "ro.fota.device"
  }

  override fun getFirmwareInformationData(): FirmwareInformationData {
    // An empty string is passed as the default, so both fields reach the result as non-null
    // strings.
    val version = systemAPI.getFromProperties(VERSION, "")
    val device = systemAPI.getFromProperties(DEVICE, "")

    return FirmwareInformationData(version, device)
  }
}
