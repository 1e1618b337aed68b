/*
 * Immutable device description combining name strings, numeric IDs, a UsbConfig list and one
 * PortData snapshot.
 */
package com.prilazo.alto.launcher.domain.entities.serial

data class SerialInfo(
    val name: String,
    val manufactureName: String,
    val productName: String,
    val version: String,
    val usbConfig: List<UsbConfig>,
    val vendorId: Int,
    val productId: Int,
    val protocol: Int,
    val portData: PortData
)
