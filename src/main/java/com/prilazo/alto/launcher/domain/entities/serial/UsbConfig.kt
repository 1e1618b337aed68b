/*
 * Immutable record of one configuration: its id, name and maximum power value.
 */
package com.prilazo.alto.launcher.domain.entities.serial

data class UsbConfig(
    val id: Int,
    val name: String,
    val maxPower: Int
)
