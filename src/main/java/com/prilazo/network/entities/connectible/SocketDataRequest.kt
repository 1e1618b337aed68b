package com.prilazo.network.entities.connectible

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SocketDataRequest(
    @SerialName("device_uuid")
    val uuid: String,
    @SerialName("device_type")
    val type: String = DEVICE_TYPE, //Device type
    @SerialName("date_time")
    val time: String, //Date time
    val status: String = STATUS, //Device status
    @SerialName("ip_address")
    val ipAddress: String, //Device Ip
    val macAddress: String, //Mac Address
    val action: String = ACTION, //Device Action
    val uptime: String,
    @SerialName("firmware_version")
    val firmwareVersion: String = "",
    @SerialName("box_device_type")
    val boxDeviceType: String = "",
    @SerialName("product_id")
    val productId: String = "",
    @SerialName("device_id")
    val deviceId: String = "",
    val mid: String = "",
    @SerialName("network_type")
    val networkType: String = "",
    val timestamp: Long = 0,
    val sign: String = ""
) {
    /**
     * STATUS, DEVICE_TYPE and ACTION fill the defaults, so a plain request is a keep-alive.
     */
    companion object {
        /**
         * "HH" is the 24-hour clock field in java.text and java.time patterns, so 13:05 and
         * 01:05 format differently.
         */
        const val TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"
        private const val STATUS = "Online"
        private const val DEVICE_TYPE = "Device"
        private const val ACTION = "keep_alive"
    }
}
