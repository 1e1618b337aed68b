/*
 * Defines the messages a device sends over the socket as one sealed, kotlinx-serializable
 * hierarchy: a join that announces the device, a notification tied to a device and possibly a
 * command, and a heartbeat that carries device state. Properties marked with @SerialName are
 * written under those JSON keys instead of their Kotlin names.
 */
package com.prilazo.network.socket.main.signals

import com.prilazo.network.entities.connectible.ApiSerialInfo
import com.prilazo.network.entities.connectible.AppDetail
import com.prilazo.network.entities.connectible.SystemData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class AltoSocketMessage {

    @Serializable
    class Join(
        @SerialName("device_uuid") val uuid: String,
        val name: String,
        val account: String
    ) : AltoSocketMessage() {
        override fun toString(): String {
            return "Join: uuid=$uuid, name=$name, account=$account"
        }
    }

    /**
     * Only uuid and message are required. commandId, response and timestamp default to null when a
     * notification is not tied to a command.
     */
    @Serializable
    data class NotifyRequest(
        @SerialName("device_uuid") val uuid: String,
        val message: String,
        @SerialName("command_id") val commandId: String? = null,
        val response: String? = null,
        val timestamp: Long? = null
    ) : AltoSocketMessage() {
        override fun toString(): String {
            return "NotifyRequest: uuid=$uuid, message=$message, commandId=$commandId, response=$response, timestamp=$timestamp"
        }

        /**
         * These strings are meant as values for the message field, but that field is a plain
         * String, so any text is accepted.
         */
        enum class Message(val message: String) {
            Logcat("newlogcat"),
            Record("newscreenrecord"),
            Command("send_command_response"),
            Screenshot("newscreenshot")
        }
    }

    /**
     * Only networkType and status have no default, so they are the only required arguments.
     */
    @Serializable
    data class HeartbeatRequest(
        @SerialName("app_details") val appDetails: List<AppDetail>? = null,
        @SerialName("account_id") val accountID: String? = null,
        @SerialName("date_time") val dateTime: String? = null,
        @SerialName("device_uuid") val deviceUuid: String? = null,
        @SerialName("ip_address") val ipAddress: String? = null,
        val macAddress: String? = null,
        val uptime: String? = null,
        @SerialName("currentNTP") val currentNtp: String? = null,
        @SerialName("defaultNTP") val defaultNtp: String? = null,
        @SerialName("network_type") val networkType: String,
        val status: String,
        @SerialName("firmware_version") val firmwareVersion: String = "",
        @SerialName("box_device_type") val boxDeviceType: String = "",
        val system: SystemData? = null,
        @SerialName("usb_devices") val usbDevices: List<ApiSerialInfo>? = null
    ) : AltoSocketMessage() {
        /**
         * Prints none of the fields, so logging a heartbeat shows only its type, not the app list
         * or addresses.
         */
        override fun toString(): String {
            return "HeartbeatRequest"
        }

        companion object {
            /**
             * Status value for an online device, which callers pass in because status has no
             * default.
             */
            const val STATUS = "online"
        }
    }
}
