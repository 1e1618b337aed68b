/*
 * Holds a firmware version string together with its device model.
 */
package com.prilazo.alto.launcher.data.local.entities.firmware

data class FirmwareInformationData(
    val version: String,
    val model: String,
)
