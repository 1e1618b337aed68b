/*
 * Holds a device profile decoded from or encoded to JSON through kotlinx.serialization, including
 * nested system settings and upgrade data. Each property defaults to null, so a key missing from
 * the payload decodes as null instead of failing.
 */
package com.prilazo.network.entities.profile.device

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeviceProfileData(
    @SerialName("account_name") val account: String? = null,
    @SerialName("account_id") val accountID: String? = null,
    @SerialName("mode") val mode: String? = null,
    @SerialName("profile_name") val profileName: String? = null,
    @SerialName("pillowSpeaker") val pillowName: String? = null,
    @SerialName("registration_status") val registrationStatus: Int? = null,
    @SerialName("phone_remote_url") val phoneRemoteUrl: String? = null,
    @SerialName("keep_alive_timeout") val keepAliveTimeout: Int? = null,
    @SerialName("screenshot_timeout") val screenshotTimeout: Int? = null,
    @SerialName("device_name") val deviceName: String? = null,
    @SerialName("system_settings") val systemSettings: SystemSettings? = null,
    @SerialName("upgrade") val upgrade: Upgrade? = null,
    @SerialName("room_number") val roomNumber: String? = null,
    @SerialName("keep_alive") val keepAlive: Int? = null,
)
