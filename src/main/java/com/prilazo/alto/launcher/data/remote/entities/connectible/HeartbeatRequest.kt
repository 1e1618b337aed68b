/*
 * Defines the kotlinx-serialized body of a device heartbeat: installed app details, device
 * identity, network, uptime, firmware and system data. Only networkType and status must be
 * supplied; every other field defaults to null or an empty string.
 */
package com.prilazo.alto.launcher.data.remote.entities.connectible

import com.prilazo.network.entities.connectible.AppDetail
import com.prilazo.network.entities.connectible.SystemData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HeartbeatRequest(
    @SerialName("app_details")
    val appDetails: List<AppDetail>? = null,
    @SerialName("account_id")
    val accountID: String? = null,
    @SerialName("date_time")
    val dateTime: String? = null,
    @SerialName("device_uuid")
    val deviceUuid: String? = null,
    @SerialName("ip_address")
    val ipAddress: String? = null,
    val macAddress: String? = null,
    val uptime: String? = null,
    @SerialName("network_type")
    val networkType: String,
    val status: String,
    @SerialName(value = "firmware_version")
    val firmwareVersion: String = "",
    @SerialName(value = "box_device_type")
    val boxDeviceType: String = "",
    val system: SystemData? = null,
) {
    companion object {
        /**
         * The status field has no default, so callers must pass this value themselves.
         */
        const val STATUS = "online"
    }
}
