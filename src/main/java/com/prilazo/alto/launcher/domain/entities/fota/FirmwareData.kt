/*
 * An immutable pair of a version string and its firmware model.
 */
package com.prilazo.alto.launcher.domain.entities.fota

data class FirmwareData(
    val version: String,
    val model: FirmwareModel
)
