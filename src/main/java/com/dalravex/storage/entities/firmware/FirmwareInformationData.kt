/*
 * Pairs a firmware version string with a model string and holds no logic.
 */
package com.dalravex.storage.entities.firmware

data class FirmwareInformationData(
    val version: String,
    val model: String
)
