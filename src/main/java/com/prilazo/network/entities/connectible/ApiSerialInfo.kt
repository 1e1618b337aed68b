package com.prilazo.network.entities.connectible

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One attached USB serial device as the heartbeat reports it.
 */
@Serializable
data class ApiSerialInfo(
    val name: String,
    @SerialName("manufacturer_name")
    val manufacturerName: String,
    @SerialName("product_name")
    val productName: String,
    val version: String,
    @SerialName("usb_config")
    val usbConfig: List<ApiUsbConfig>,
    @SerialName("vendor_id")
    val vendorId: Int,
    @SerialName("product_id")
    val productId: Int,
    val protocol: Int,
    val port: ApiPortData,
)
